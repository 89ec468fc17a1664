/*
 * Holds a fixed catalogue of twelve word-list lessons in memory, each stored as one text value
 * under a lesson name. Each value is a JSON object wrapped in "(" and ");" that carries an "img"
 * file name, an "audio" path, a "type_game" of "scrabble" and a "list" of entries. The instance
 * initializer fills the map once per object. The two public methods only read it: getLesson
 * returns a lesson's text, and hasLesson reports whether a name is present. Nothing here parses or
 * checks the stored text. It is handed back exactly as written in the source.
 */
package com.selsarix.image.function.download;

import java.util.HashMap;

/**
 * No constructor is declared, so the default constructor runs the field initializer and then the
 * instance initializer block, in that source order. As a result, every new instance rebuilds its
 * own full map of twelve lessons, and no data is shared between instances. Code that calls
 * getLesson many times can keep one instance and avoid repeating that work. Nothing after
 * construction in the shown code adds, removes or replaces entries.
 */
public class HandleWrongFormat {
 
	/**
	 * Maps each lesson name to its lesson text. The field has no access modifier, so classes in
	 * the same package can reach it directly, and getLesson and hasLesson are the only readers
	 * shown here. It is declared and created before the initializer block below. That order
	 * matters: the block calls lessons.put by simple name, and Java rejects that use of a field
	 * declared later in the class, so moving the block above this line would stop the class from
	 * compiling.
	 */
	HashMap<String, String> lessons = new HashMap<String, String>();
	
	// Built-in lesson data, keyed by lesson name
	{
		lessons.put("Ailments and Injuries", "({\n" + 
				"  \"img\": \"head.jpg\",\n" + 
				"  \"audio\": \"audio/bai31.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"rash\",\n" + 
				"      \"/r\u00c3\u00a6\u00ca\u0192/\",\n" + 
				"      \"ph\u00c3\u00a1t ban\",\n" + 
				"      \"audio/rash.mp3\",\n" + 
				"      \"rash.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"fever\",\n" + 
				"      \"/\u00cb\u02c6fi\u00cb\u0090.v\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"s\u00e1\u00bb\u2018t cao\",\n" + 
				"      \"audio/fever.mp3\",\n" + 
				"      \"fever.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"insect bite\",\n" + 
				"      \"/\u00cb\u02c6\u00c9\u00aan.sekt ba\u00c9\u00aat/\",\n" + 
				"      \"c\u00c3\u00b4n tr\u00c3\u00b9ng \u00c4\u2018\u00e1\u00bb\u2018t\",\n" + 
				"      \"audio/insect-bite.mp3\",\n" + 
				"      \"insect bite.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"chill\",\n" + 
				"      \"/t\u00ca\u0192\u00c9\u00aal/\",\n" + 
				"      \"c\u00e1\u00ba\u00a3m l\u00e1\u00ba\u00a1nh\",\n" + 
				"      \"audio/chill.mp3\",\n" + 
				"      \"chill.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"black eye\",\n" + 
				"      \"/bl\u00c3\u00a6k a\u00c9\u00aa/\",\n" + 
				"      \"th\u00c3\u00a2m m\u00e1\u00ba\u00aft\",\n" + 
				"      \"audio/black-eye.mp3\",\n" + 
				"      \"black eye.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"headache\",\n" + 
				"      \"/\u00cb\u02c6hed.e\u00c9\u00aak/\",\n" + 
				"      \"\u00c4\u2018au \u00c4\u2018\u00e1\u00ba\u00a7u\",\n" + 
				"      \"audio/headache.mp3\",\n" + 
				"      \"headache.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"stomach ache\",\n" + 
				"      \"/\u00cb\u02c6st\u00ca\u0152m\u00c9\u2122k-e\u00c9\u00aak/\",\n" + 
				"      \"\u00c4\u2018au d\u00e1\u00ba\u00a1 d\u00c3 y\",\n" + 
				"      \"audio/stomach-ache.mp3\",\n" + 
				"      \"stomach ache.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"backache\",\n" + 
				"      \"/\u00cb\u02c6b\u00c3\u00a6k.e\u00c9\u00aak/\",\n" + 
				"      \"\u00c4\u2018au l\u00c6\u00b0ng\",\n" + 
				"      \"audio/backache.mp3\",\n" + 
				"      \"backache.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"toothache\",\n" + 
				"      \"/\u00cb\u02c6tu\u00cb\u0090\u00ce\u00b8.e\u00c9\u00aak/\",\n" + 
				"      \"\u00c4\u2018au r\u00c4\u0192ng\",\n" + 
				"      \"audio/toothache.mp3\",\n" + 
				"      \"toothache.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"high blood pressure\",\n" + 
				"      \"/ha\u00c9\u00aa bl\u00ca\u0152d \u00cb\u02c6pre\u00ca\u0192.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"cao huy\u00e1\u00ba\u00bft \u00c3\u00a1p\",\n" + 
				"      \"audio/high-blood-pressure.mp3\",\n" + 
				"      \"high blood pressure.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cold\",\n" + 
				"      \"/k\u00c9\u2122\u00ca\u0160ld/\",\n" + 
				"      \"c\u00e1\u00ba\u00a3m l\u00e1\u00ba\u00a1nh\",\n" + 
				"      \"audio/cold.mp3\",\n" + 
				"      \"cold.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"sore throat\",\n" + 
				"      \"/s\u00c9\u201d\u00cb\u0090\u00ca\u00b3 \u00ce\u00b8r\u00c9\u2122\u00ca\u0160t/\",\n" + 
				"      \"vi\u00c3\u00aam h\u00e1\u00bb\u008dng\",\n" + 
				"      \"audio/sore-throat.mp3\",\n" + 
				"      \"sore throat.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"sprain\",\n" + 
				"      \"/spre\u00c9\u00aan/\",\n" + 
				"      \"s\u00e1\u00bb\u00b1 bong g\u00c3\u00a2n\",\n" + 
				"      \"audio/sprain.mp3\",\n" + 
				"      \"sprain.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"infection\",\n" + 
				"      \"/\u00c9\u00aan\u00cb\u02c6fek.\u00ca\u0192\u00c9\u2122n/\",\n" + 
				"      \"nhi\u00e1\u00bb\u2026m tr\u00c3\u00b9ng\",\n" + 
				"      \"audio/infection.mp3\",\n" + 
				"      \"infection.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"broken bone\",\n" + 
				"      \"/\u00cb\u02c6br\u00c9\u2122\u00ca\u0160.k\u00c9\u2122n b\u00c9\u2122\u00ca\u0160n/\",\n" + 
				"      \"g\u00c3\u00a3y x\u00c6\u00b0\u00c6\u00a1ng\",\n" + 
				"      \"audio/broken-bone.mp3\",\n" + 
				"      \"broken bone.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cut\",\n" + 
				"      \"/k\u00ca\u0152t/\",\n" + 
				"      \"b\u00e1\u00bb\u2039 c\u00e1\u00ba\u00aft\",\n" + 
				"      \"audio/cut.mp3\",\n" + 
				"      \"cut.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bruise\",\n" + 
				"      \"/bru\u00cb\u0090z/\",\n" + 
				"      \"v\u00e1\u00ba\u00bft th\u00c3\u00a2m\",\n" + 
				"      \"audio/bruise.mp3\",\n" + 
				"      \"bruise.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"burn\",\n" + 
				"      \"/b\u00c9\u0153\u00cb\u0090n/\",\n" + 
				"      \"b\u00e1\u00bb\u2039 b\u00e1\u00bb\u008fng\",\n" + 
				"      \"audio/burn.mp3\",\n" + 
				"      \"burn.jpeg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		
		
		// The "img" value here is "head.png", while the lesson above uses "head.jpg", so the
		// header image extension varies per lesson and cannot be assumed. Audio and image names
		// for one entry are written out separately, not derived from each other. For example,
		// "insect bite" above pairs "audio/insect-bite.mp3", with a hyphen, with "insect
		// bite.jpeg", with a space. The "dragonfly" third field here has trailing spaces after its
		// comma before the newline, which is ordinary JSON whitespace and changes no value.
		lessons.put("Insects", "({\n" + 
				"  \"img\": \"head.png\",\n" + 
				"  \"audio\": \"audio/bai50.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"caterpillar\",\n" + 
				"      \"/\u00cb\u02c6k\u00c3\u00a6t.\u00c9\u2122.p\u00c9\u00aal.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"s\u00c3\u00a2u b\u00c6\u00b0\u00e1\u00bb\u203am\",\n" + 
				"      \"audio/caterpillar.mp3\",\n" + 
				"      \"caterpillar.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cocoon\",\n" + 
				"      \"/k\u00c9\u2122\u00cb\u02c6ku\u00cb\u0090n/\",\n" + 
				"      \"k\u00c3\u00a9n\",\n" + 
				"      \"audio/cocoon.mp3\",\n" + 
				"      \"cocoon.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"butterfly\",\n" + 
				"      \"/\u00cb\u02c6b\u00ca\u0152t.\u00c9\u2122.fla\u00c9\u00aa/\",\n" + 
				"      \"b\u00c6\u00b0\u00e1\u00bb\u203am\",\n" + 
				"      \"audio/butterfly.mp3\",\n" + 
				"      \"butterfly.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"dragonfly\",\n" + 
				"      \"/\u00cb\u02c6dr\u00c3\u00a6g.\u00c9\u2122n.fla\u00c9\u00aa/\",\n" + 
				"      \"chu\u00e1\u00bb\u201cn chu\u00e1\u00bb\u201cn\",      \n" + 
				"      \"audio/dragonfly.mp3\",\n" + 
				"      \"dragonfly.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cricket\",\n" + 
				"      \"/\u00cb\u02c6kr\u00c9\u00aak.\u00c9\u00aat/\",\n" + 
				"      \"con d\u00e1\u00ba\u00bf\",\n" + 
				"      \"audio/cricket.mp3\",\n" + 
				"      \"cricket.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"grasshopper\",\n" + 
				"      \"/\u00cb\u02c6gr\u00c9\u2018\u00cb\u0090s\u00cb\u0152h\u00c9\u2019p.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"ch\u00c3\u00a2u ch\u00e1\u00ba\u00a5u\",\n" + 
				"      \"audio/grasshopper.mp3\",\n" + 
				"      \"grasshopper.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"mantis\",\n" + 
				"      \"/\u00cb\u02c6m\u00c3\u00a6n.t\u00c9\u00aas/\",\n" + 
				"      \"con b\u00e1\u00bb\u008d ng\u00e1\u00bb\u00b1a\",\n" + 
				"      \"audio/mantis.mp3\",\n" + 
				"      \"mantis.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"scorpion\",\n" + 
				"      \"/\u00cb\u02c6sk\u00c9\u201d\u00cb\u0090.pi.\u00c9\u2122n/\",\n" + 
				"      \"b\u00e1\u00bb\u008d c\u00e1\u00ba\u00a1p\",\n" + 
				"      \"audio/scorpion.mp3\",\n" + 
				"      \"scorpion.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cockroach\",\n" + 
				"      \"/\u00cb\u02c6k\u00c9\u2019k.r\u00c9\u2122\u00ca\u0160t\u00ca\u0192/\",\n" + 
				"      \"con gi\u00c3\u00a1n\",\n" + 
				"      \"audio/cockroach.mp3\",\n" + 
				"      \"cockroach.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"beetle\",\n" + 
				"      \"/\u00cb\u02c6bi\u00cb\u0090.t\u00c4\u00bc/\",\n" + 
				"      \"b\u00e1\u00bb\u008d c\u00c3\u00a1nh c\u00e1\u00bb\u00a9ng\",\n" + 
				"      \"audio/beetle.mp3\",\n" + 
				"      \"beetle.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"termite\",\n" + 
				"      \"/\u00cb\u02c6t\u00c9\u0153\u00cb\u0090.ma\u00c9\u00aat/\",\n" + 
				"      \"con m\u00e1\u00bb\u2018i\",\n" + 
				"      \"audio/termite.mp3\",\n" + 
				"      \"termite.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"ant\",\n" + 
				"      \"/\u00c3\u00a6nt/\",\n" + 
				"      \"con ki\u00e1\u00ba\u00bfn\",\n" + 
				"      \"audio/ant.mp3\",\n" + 
				"      \"ant.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"mosquito\",\n" + 
				"      \"/m\u00c9\u2019ski\u00cb\u0090t\u00c9\u2122\u00ca\u0160/\",\n" + 
				"      \"con mu\u00e1\u00bb\u2014i\",\n" + 
				"      \"audio/mosquito.mp3\",\n" + 
				"      \"mosquito.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"ladybug\",\n" + 
				"      \"/\u00cb\u02c6le\u00c9\u00aa\u00e2\u20ac\u00a2di\u00cb\u0152b\u00ca\u0152\u00c9\u00a1/\",\n" + 
				"      \"con b\u00e1\u00bb\u008d r\u00c3\u00b9a\",\n" + 
				"      \"audio/ladybug.mp3\",\n" + 
				"      \"ladybug.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"web\",\n" + 
				"      \"/web/\",\n" + 
				"      \"m\u00e1\u00ba\u00a1ng (nh\u00e1\u00bb\u2021n)\",\n" + 
				"      \"audio/web.mp3\",\n" + 
				"      \"web.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"spider\",\n" + 
				"      \"/\u00cb\u02c6spa\u00c9\u00aa.d\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"nh\u00e1\u00bb\u2021n\",\n" + 
				"      \"audio/spider.mp3\",\n" + 
				"      \"spider.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"firefly\",\n" + 
				"      \"/\u00cb\u02c6fa\u00c9\u00aa\u00c9\u2122.fla\u00c9\u00aa/\",\n" + 
				"      \"\u00c4\u2018om \u00c4\u2018\u00c3\u00b3m\",\n" + 
				"      \"audio/firefly.mp3\",\n" + 
				"      \"firefly.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"fly\",\n" + 
				"      \"/fla\u00c9\u00aa/\",\n" + 
				"      \"con ru\u00e1\u00bb\u201ci\",\n" + 
				"      \"audio/fly.mp3\",\n" + 
				"      \"fly.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bee\",\n" + 
				"      \"/bi\u00cb\u0090/\",\n" + 
				"      \"con ong\",\n" + 
				"      \"audio/bee.mp3\",\n" + 
				"      \"bee.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"wasp\",\n" + 
				"      \"/w\u00c9\u2019sp/\",\n" + 
				"      \"ong b\u00e1\u00ba\u00afp c\u00c3 y\",\n" + 
				"      \"audio/wasp.mp3\",\n" + 
				"      \"wasp.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"moth\",\n" + 
				"      \"/m\u00c9\u2019\u00ce\u00b8/\",\n" + 
				"      \"b\u00c6\u00b0\u00e1\u00bb\u203am \u00c4\u2018\u00c3\u00aam, s\u00c3\u00a2u b\u00c6\u00b0\u00e1\u00bb\u203am\",\n" + 
				"      \"audio/moth.mp3\",\n" + 
				"      \"moth.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"centipede\",\n" + 
				"      \"/\u00cb\u02c6sen.t\u00c9\u00aa.pi\u00cb\u0090d/\",\n" + 
				"      \"con r\u00e1\u00ba\u00bft\",\n" + 
				"      \"audio/centipede.mp3\",\n" + 
				"      \"centipede.jpeg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		


		// The image names here mix ".jpeg" and ".jpg", for example "sun.jpg" next to
		// "galaxy.jpeg", so a consumer has to use the stored name rather than build one from the
		// word. Two entries, "earth" and "Earth", share "audio/earth.mp3" but point to different
		// images, "earth 1.jpg" and "Earth.jpg". Entries are therefore not unique by audio path,
		// and a lookup keyed on audio would merge them. The "(Big Dipper) constellation" entry
		// keeps its parentheses in the image name while its audio is just
		// "audio/constellation.mp3".
		lessons.put("The Universe", "({\n" + 
				"  \"img\": \"head.png\",\n" + 
				"  \"audio\": \"audio/bai56.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"galaxy\",\n" + 
				"      \"/\u00cb\u02c6g\u00c3\u00a6l.\u00c9\u2122k.si/\",\n" + 
				"      \"ng\u00c3\u00a2n h\u00c3 \",\n" + 
				"      \"audio/galaxy.mp3\",\n" + 
				"      \"galaxy.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"comet\",\n" + 
				"      \"/\u00cb\u02c6k\u00c9\u2019m.\u00c9\u00aat/\",\n" + 
				"      \"sao ch\u00e1\u00bb\u2022i\",\n" + 
				"      \"audio/comet.mp3\",\n" + 
				"      \"comet.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"(Big Dipper) constellation\",\n" + 
				"      \"/k\u00c9\u2019n.st\u00c9\u2122\u00cb\u02c6le\u00c9\u00aa.\u00ca\u0192\u00c9\u2122n/\",\n" + 
				"      \"ch\u00c3\u00b2m sao (ch\u00c3\u00b2m \u00c4\u0090\u00e1\u00ba\u00a1i H\u00c3\u00b9ng)\",\n" + 
				"      \"audio/constellation.mp3\",\n" + 
				"      \"(Big Dipper) constellation.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"star\",\n" + 
				"      \"/st\u00c9\u2018\u00cb\u0090\u00ca\u00b3/\",\n" + 
				"      \"ng\u00c3\u00b4i sao\",\n" + 
				"      \"audio/star.mp3\",\n" + 
				"      \"star.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"meteor\",\n" + 
				"      \"/\u00cb\u02c6mi\u00cb\u0090.ti.\u00c9\u201d\u00cb\u0090\u00ca\u00b3/\",\n" + 
				"      \"sao b\u00c4\u0192ng\",\n" + 
				"      \"audio/meteor.mp3\",\n" + 
				"      \"meteor.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Lunar eclipse\",\n" + 
				"      \"/\u00cb\u02c6lu\u00cb\u0090.n\u00c9\u2122\u00ca\u00b3 \u00c9\u00aa\u00cb\u02c6kl\u00c9\u00aaps/\",\n" + 
				"      \"nguy\u00e1\u00bb\u2021t th\u00e1\u00bb\u00b1c\",\n" + 
				"      \"audio/Lunar-eclipse.mp3\",\n" + 
				"      \"Lunar eclipse.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"sun\",\n" + 
				"      \"/s\u00ca\u0152n/\",\n" + 
				"      \"m\u00e1\u00ba\u00b7t tr\u00e1\u00bb\u009di\",\n" + 
				"      \"audio/sun.mp3\",\n" + 
				"      \"sun.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"earth\",\n" + 
				"      \"/\u00c9\u0153\u00cb\u0090\u00ce\u00b8/\",\n" + 
				"      \"tr\u00c3\u00a1i \u00c4\u2018\u00e1\u00ba\u00a5t\",\n" + 
				"      \"audio/earth.mp3\",\n" + 
				"      \"earth 1.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"moon\",\n" + 
				"      \"/mu\u00cb\u0090n/\",\n" + 
				"      \"m\u00e1\u00ba\u00b7t tr\u00c4\u0192ng\",\n" + 
				"      \"audio/moon.mp3\",\n" + 
				"      \"moon.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Solar eclipse\",\n" + 
				"      \"/\u00cb\u02c6s\u00c9\u2122\u00ca\u0160.l\u00c9\u2122\u00ca\u00b3 \u00c9\u00aa\u00cb\u02c6kl\u00c9\u00aaps/\",\n" + 
				"      \"nh\u00e1\u00ba\u00adt th\u00e1\u00bb\u00b1c\",\n" + 
				"      \"audio/Solar-eclipse.mp3\",\n" + 
				"      \"Solar eclipse.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Mercury\",\n" + 
				"      \"/\u00cb\u02c6m\u00c9\u0153\u00cb\u0090.kj\u00ca\u0160.ri/\",\n" + 
				"      \"sao Th\u00e1\u00bb\u00a7y\",\n" + 
				"      \"audio/Mercury.mp3\",\n" + 
				"      \"Mercury.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Venus\",\n" + 
				"      \"/\u00cb\u02c6vi\u00cb\u0090.n\u00c9\u2122s/\",\n" + 
				"      \"sao Kim\",\n" + 
				"      \"audio/Venus.mp3\",\n" + 
				"      \"Venus.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Earth\",\n" + 
				"      \"/\u00c9\u0153\u00cb\u0090\u00ce\u00b8/\",\n" + 
				"      \"tr\u00c3\u00a1i \u00c4\u2018\u00e1\u00ba\u00a5t\",\n" + 
				"      \"audio/earth.mp3\",\n" + 
				"      \"Earth.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Mars\",\n" + 
				"      \"/m\u00c9\u2018\u00cb\u0090z/\",\n" + 
				"      \"sao H\u00e1\u00bb\u008fa\",\n" + 
				"      \"audio/Mars.mp3\",\n" + 
				"      \"Mars.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Jupiter\",\n" + 
				"      \"/\u00cb\u02c6d\u00ca\u2019u\u00cb\u0090.p\u00c9\u00aa.t\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"sao M\u00e1\u00bb\u2122c\",\n" + 
				"      \"audio/Jupiter.mp3\",\n" + 
				"      \"Jupiter.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Saturn\",\n" + 
				"      \"/\u00cb\u02c6s\u00c3\u00a6t.\u00c9\u2122n/\",\n" + 
				"      \"sao Th\u00e1\u00bb\u2022\",\n" + 
				"      \"audio/Saturn.mp3\",\n" + 
				"      \"Saturn.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Uranus\",\n" + 
				"      \"/\u00cb\u02c6j\u00ca\u0160\u00c9\u2122.r\u00c9\u2122n.\u00c9\u2122s/\",\n" + 
				"      \"sao Thi\u00c3\u00aan V\u00c6\u00b0\u00c6\u00a1ng\",\n" + 
				"      \"audio/Uranus.mp3\",\n" + 
				"      \"Uranus.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Neptune\",\n" + 
				"      \"/\u00cb\u02c6nep.tju\u00cb\u0090n/\",\n" + 
				"      \"sao H\u00e1\u00ba\u00a3i V\u00c6\u00b0\u00c6\u00a1ng\",\n" + 
				"      \"audio/Neptune.mp3\",\n" + 
				"      \"Neptune.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Pluto\",\n" + 
				"      \"/\u00cb\u02c6plu\u00cb\u0090.t\u00c9\u2122\u00ca\u0160/\",\n" + 
				"      \"sao Di\u00c3\u00aam V\u00c6\u00b0\u00c6\u00a1ng\",\n" + 
				"      \"audio/Pluto.mp3\",\n" + 
				"      \"Pluto.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"asteroid\",\n" + 
				"      \"/\u00cb\u02c6\u00c3\u00a6s.t\u00c9\u2122r.\u00c9\u201d\u00c9\u00aad/\",\n" + 
				"      \"h\u00c3 nh tinh nh\u00e1\u00bb\u008f\",\n" + 
				"      \"audio/asteroid.mp3\",\n" + 
				"      \"asteroid.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"orbit\",\n" + 
				"      \"/\u00cb\u02c6\u00c9\u201d\u00cb\u0090.b\u00c9\u00aat/\",\n" + 
				"      \"qu\u00e1\u00bb\u00b9 \u00c4\u2018\u00e1\u00ba\u00a1o\",\n" + 
				"      \"audio/orbit.mp3\",\n" + 
				"      \"orbit.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"telescope\",\n" + 
				"      \"/\u00cb\u02c6tel.\u00c9\u00aa.sk\u00c9\u2122\u00ca\u0160p/\",\n" + 
				"      \"k\u00c3\u00adnh thi\u00c3\u00aan v\u00c4\u0192n\",\n" + 
				"      \"audio/telescope.mp3\",\n" + 
				"      \"telescope.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"first quarter\",\n" + 
				"      \"/\u00cb\u02c6f\u00c9\u0153\u00cb\u0090st \u00cb\u02c6kw\u00c9\u201d\u00cb\u0090.t\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"tr\u00c4\u0192ng non, tu\u00e1\u00ba\u00a7n tr\u00c4\u0192ng non\",\n" + 
				"      \"audio/first-quarter.mp3\",\n" + 
				"      \"first quarter.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"full moon\",\n" + 
				"      \"/f\u00ca\u0160l mu\u00cb\u0090n/\",\n" + 
				"      \"tr\u00c4\u0192ng tr\u00c3\u00b2n, tu\u00e1\u00ba\u00a7n tr\u00c4\u0192ng tr\u00c3\u00b2n\",\n" + 
				"      \"audio/full-moon.mp3\",\n" + 
				"      \"full moon.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"last quarter\",\n" + 
				"      \"/l\u00c9\u2018\u00cb\u0090st \u00cb\u02c6kw\u00c9\u201d\u00cb\u0090.t\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"tr\u00c4\u0192ng x\u00e1\u00ba\u00bf, tu\u00e1\u00ba\u00a7n tr\u00c4\u0192ng x\u00e1\u00ba\u00bf\",\n" + 
				"      \"audio/last-quarter.mp3\",\n" + 
				"      \"last quarter.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"new moon\",\n" + 
				"      \"/nju\u00cb\u0090 mu\u00cb\u0090n/\",\n" + 
				"      \"tu\u00e1\u00ba\u00a7n tr\u00c4\u0192ng non m\u00e1\u00bb\u203ai\",\n" + 
				"      \"audio/new-moon.mp3\",\n" + 
				"      \"new moon.jpg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		

		// This lesson uses the same five-field layout as the lessons above, with a "head.png"
		// header image and "audio/bai54.mp3" as its lesson audio. Its list has thirty entries,
		// from "leopard" to "hyena". Multi-word items follow the same naming split as elsewhere.
		// For example, "black bear" maps to "audio/black-bear.mp3" and "black bear.jpeg", and
		// "polar bear" maps to "audio/polar-bear.mp3" and "polar bear.jpeg". The "grizzly"
		// slash-wrapped field is written in plain ASCII with an apostrophe, so that field is not
		// always built from escaped characters.
		lessons.put("Mammals II", "({\n" + 
				"  \"img\": \"head.png\",\n" + 
				"  \"audio\": \"audio/bai54.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"leopard\",\n" + 
				"      \"/\u00cb\u02c6lep.\u00c9\u2122d/\",\n" + 
				"      \"con b\u00c3\u00a1o\",\n" + 
				"      \"audio/leopard.mp3\",\n" + 
				"      \"leopard.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"tiger\",\n" + 
				"      \"/\u00cb\u02c6ta\u00c9\u00aa.g\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"con h\u00e1\u00bb\u2022\",\n" + 
				"      \"audio/tiger.mp3\",\n" + 
				"      \"tiger.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"lion\",\n" + 
				"      \"/\u00cb\u02c6la\u00c9\u00aa.\u00c9\u2122n/\",\n" + 
				"      \"s\u00c6\u00b0 t\u00e1\u00bb\u00ad\",\n" + 
				"      \"audio/lion.mp3\",\n" + 
				"      \"lion.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cat\",\n" + 
				"      \"/k\u00c3\u00a6t/\",\n" + 
				"      \"con m\u00c3\u00a8o\",\n" + 
				"      \"audio/cat.mp3\",\n" + 
				"      \"cat.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"kitten\",\n" + 
				"      \"/\u00cb\u02c6k\u00c9\u00aat.\u00c9\u2122n/\",\n" + 
				"      \"m\u00c3\u00a8o con\",\n" + 
				"      \"audio/kitten.mp3\",\n" + 
				"      \"kitten.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"fox\",\n" + 
				"      \"/f\u00c9\u2019ks/\",\n" + 
				"      \"c\u00c3\u00a1o\",\n" + 
				"      \"audio/fox.mp3\",\n" + 
				"      \"fox.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"raccoon\",\n" + 
				"      \"/r\u00c3\u00a6k\u00cb\u02c6u\u00cb\u0090n/\",\n" + 
				"      \"g\u00e1\u00ba\u00a5u tr\u00c3\u00bac M\u00e1\u00bb\u00b9\",\n" + 
				"      \"audio/raccoon.mp3\",\n" + 
				"      \"raccoon.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"skunk\",\n" + 
				"      \"/sk\u00ca\u0152\u00c5\u2039k/\",\n" + 
				"      \"ch\u00e1\u00bb\u201cn h\u00c3\u00b4i\",\n" + 
				"      \"audio/skunk.mp3\",\n" + 
				"      \"skunk.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"whale\",\n" + 
				"      \"/we\u00c9\u00aal/\",\n" + 
				"      \"c\u00c3\u00a1 voi\",\n" + 
				"      \"audio/whale.mp3\",\n" + 
				"      \"whale.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"otter\",\n" + 
				"      \"/\u00cb\u02c6\u00c9\u2019t.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"con r\u00c3\u00a1i c\u00c3\u00a1\",\n" + 
				"      \"audio/otter.mp3\",\n" + 
				"      \"otter.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"walrus\",\n" + 
				"      \"/\u00cb\u02c6w\u00c9\u201d\u00cb\u0090l.r\u00c9\u2122s/\",\n" + 
				"      \"con mo\u00c3\u00b3c\",\n" + 
				"      \"audio/walrus.mp3\",\n" + 
				"      \"walrus.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"seal\",\n" + 
				"      \"/si\u00cb\u0090l/\",\n" + 
				"      \"ch\u00c3\u00b3 bi\u00e1\u00bb\u0192n\",\n" + 
				"      \"audio/seal.mp3\",\n" + 
				"      \"seal.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"dolphin\",\n" + 
				"      \"/\u00cb\u02c6d\u00c9\u2019l.f\u00c9\u00aan/\",\n" + 
				"      \"c\u00c3\u00a1 heo\",\n" + 
				"      \"audio/dolphin.mp3\",\n" + 
				"      \"dolphin.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"monkey\",\n" + 
				"      \"/\u00cb\u02c6m\u00ca\u0152\u00c5\u2039.ki/\",\n" + 
				"      \"con kh\u00e1\u00bb\u2030\",\n" + 
				"      \"audio/monkey.mp3\",\n" + 
				"      \"monkey.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"gibbon\",\n" + 
				"      \"/\u00cb\u02c6g\u00c9\u00aab.\u00c9\u2122n/\",\n" + 
				"      \"con v\u00c6\u00b0\u00e1\u00bb\u00a3n\",\n" + 
				"      \"audio/gibbon.mp3\",\n" + 
				"      \"gibbon.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"chimpanzee\",\n" + 
				"      \"/\u00cb\u0152t\u00ca\u0192\u00c9\u00aam.p\u00c3\u00a6n\u00cb\u02c6zi\u00cb\u0090/\",\n" + 
				"      \"con tinh tinh\",\n" + 
				"      \"audio/chimpanzee.mp3\",\n" + 
				"      \"chimpanzee.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"gorilla\",\n" + 
				"      \"/g\u00c9\u2122\u00cb\u02c6r\u00c9\u00aal.\u00c9\u2122/\",\n" + 
				"      \"con g\u00c3\u00b4lia\",\n" + 
				"      \"audio/gorilla.mp3\",\n" + 
				"      \"gorilla.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"orangutan\",\n" + 
				"      \"/\u00c9\u201d\u00cb\u0090\u00cb\u02c6r\u00c3\u00a6\u00c5\u2039.u.t\u00c3\u00a6\u00c5\u2039/\",\n" + 
				"      \"\u00c4\u2018\u00c6\u00b0\u00e1\u00bb\u009di \u00c6\u00b0\u00c6\u00a1i\",\n" + 
				"      \"audio/orangutan.mp3\",\n" + 
				"      \"orangutan.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"baboon\",\n" + 
				"      \"/b\u00c9\u2122\u00cb\u02c6bu\u00cb\u0090n/\",\n" + 
				"      \"kh\u00e1\u00bb\u2030 \u00c4\u2018\u00e1\u00ba\u00a7u ch\u00c3\u00b3\",\n" + 
				"      \"audio/baboon.mp3\",\n" + 
				"      \"baboon.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"panda\",\n" + 
				"      \"/\u00cb\u02c6p\u00c3\u00a6n.d\u00c9\u2122/\",\n" + 
				"      \"g\u00e1\u00ba\u00a5u tr\u00c3\u00bac\",\n" + 
				"      \"audio/panda.mp3\",\n" + 
				"      \"panda.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"black bear\",\n" + 
				"      \"/bl\u00c3\u00a6k be\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"g\u00e1\u00ba\u00a5u \u00c4\u2018en\",\n" + 
				"      \"audio/black-bear.mp3\",\n" + 
				"      \"black bear.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"polar bear\",\n" + 
				"      \"/\u00cb\u02c6p\u00c9\u2122\u00ca\u0160.l\u00c9\u2122\u00ca\u00b3 be\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"g\u00e1\u00ba\u00a5u tr\u00e1\u00ba\u00afng\",\n" + 
				"      \"audio/polar-bear.mp3\",\n" + 
				"      \"polar bear.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"grizzly\",\n" + 
				"      \"/'grizli/\",\n" + 
				"      \"g\u00e1\u00ba\u00a5u x\u00c3\u00a1m B\u00e1\u00ba\u00afc M\u00c4\u00a9\",\n" + 
				"      \"audio/grizzly.mp3\",\n" + 
				"      \"grizzly.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"spaniel\",\n" + 
				"      \"/\u00cb\u02c6sp\u00c3\u00a6n.j\u00c9\u2122l/\",\n" + 
				"      \"gi\u00e1\u00bb\u2018ng ch\u00c3\u00b3 l\u00c3\u00b4ng m\u00c6\u00b0\u00e1\u00bb\u00a3t, tai to c\u00e1\u00bb\u00a5p\",\n" + 
				"      \"audio/spaniel.mp3\",\n" + 
				"      \"spaniel.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"terrier\",\n" + 
				"      \"/\u00cb\u02c6ter.i.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"ch\u00c3\u00b3 s\u00c4\u0192n chuy\u00c3\u00aan s\u00e1\u00bb\u00a5c hang b\u00e1\u00bb\u00a5i\",\n" + 
				"      \"audio/terrier.mp3\",\n" + 
				"      \"terrier.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"retriever\",\n" + 
				"      \"/r\u00c9\u00aa\u00cb\u02c6tri\u00cb\u0090.v\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"ch\u00c3\u00b3 s\u00c4\u0192n, chuy\u00c3\u00aan t\u00c3\u00acm con v\u00e1\u00ba\u00adt b\u00e1\u00bb\u2039 b\u00e1\u00ba\u00afn \u00c4\u2018em v\u00e1\u00bb\u0081\",\n" + 
				"      \"audio/retriever.mp3\",\n" + 
				"      \"retriever.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"puppy\",\n" + 
				"      \"/\u00cb\u02c6p\u00ca\u0152p.i/\",\n" + 
				"      \"ch\u00c3\u00b3 con\",\n" + 
				"      \"audio/puppy.mp3\",\n" + 
				"      \"puppy.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"shepherd\",\n" + 
				"      \"/\u00cb\u02c6\u00ca\u0192ep.\u00c9\u2122d/\",\n" + 
				"      \"ch\u00c3\u00b3 ch\u00c4\u0192n c\u00e1\u00bb\u00abu\",\n" + 
				"      \"audio/shepherd.mp3\",\n" + 
				"      \"shepherd.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"wolf\",\n" + 
				"      \"/w\u00ca\u0160lf/\",\n" + 
				"      \"ch\u00c3\u00b3 s\u00c3\u00b3i\",\n" + 
				"      \"audio/wolf.mp3\",\n" + 
				"      \"wolf.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hyena\",\n" + 
				"      \"/ha\u00c9\u00aa\u00cb\u02c6i\u00cb\u0090.n\u00c9\u2122/\",\n" + 
				"      \"linh c\u00e1\u00ba\u00a9u\",\n" + 
				"      \"audio/hyena.mp3\",\n" + 
				"      \"hyena.jpeg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		
		
		

		// The key "a Workshop" starts with a lowercase "a", and HashMap lookups compare keys with
		// String.equals, so a caller must pass exactly "a Workshop". "Workshop" or "A Workshop"
		// would make getLesson return null and hasLesson return false. Apostrophes appear inside
		// values, as in "carpenter's rule" and "carpenter's rule.jpeg", and need no escaping in
		// JSON or in a Java string. The audio name drops the apostrophe:
		// "audio/carpenters-rule.mp3". Two entries show the word holding extra text: "extension
		// lead (extension cord)" sits next to "audio/extension-lead.mp3" and "extension
		// lead.jpeg".
		lessons.put("a Workshop", "({\n" + 
				"  \"img\": \"head.jpg\",\n" + 
				"  \"audio\": \"audio/bai28.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"carpenter's rule\",\n" + 
				"      \"/\u00cb\u02c6k\u00c9\u2018\u00cb\u0090.p\u00c9\u00aan.t\u00c9\u2122rz ru\u00cb\u0090l/\",\n" + 
				"      \"th\u00c6\u00b0\u00e1\u00bb\u203ac c\u00e1\u00bb\u00a7a th\u00e1\u00bb\u00a3 m\u00e1\u00bb\u2122c\",\n" + 
				"      \"audio/carpenters-rule.mp3\",\n" + 
				"      \"carpenter's rule.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"C-clamp\",\n" + 
				"      \"/si\u00cb\u0090 kl\u00c3\u00a6mp/\",\n" + 
				"      \"k\u00e1\u00ba\u00b9p ch\u00e1\u00bb\u00af C\",\n" + 
				"      \"audio/C-clamp.mp3\",\n" + 
				"      \"C-clamp.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"jigsaw\",\n" + 
				"      \"/\u00cb\u02c6d\u00ca\u2019\u00c9\u00aag.s\u00c9\u201d\u00cb\u0090/\",\n" + 
				"      \"c\u00c6\u00b0a xoi\",\n" + 
				"      \"audio/jigsaw.mp3\",\n" + 
				"      \"jigsaw.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"wood\",\n" + 
				"      \"/w\u00ca\u0160d/\",\n" + 
				"      \"g\u00e1\u00bb\u2014\",\n" + 
				"      \"audio/wood.mp3\",\n" + 
				"      \"wood.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"extension lead (extension cord)\",\n" + 
				"      \"/\u00c9\u00aak\u00cb\u02c6sten.t\u00ca\u0192\u00c9\u2122n  li\u00cb\u0090d/\",\n" + 
				"      \"d\u00c3\u00a2y n\u00e1\u00bb\u2018i d\u00c3 i\",\n" + 
				"      \"audio/extension-lead.mp3\",\n" + 
				"      \"extension lead.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"outlet\",\n" + 
				"      \"/\u00cb\u02c6a\u00ca\u0160t.let/\",\n" + 
				"      \"b\u00e1\u00ba\u00a3n c\u00e1\u00ba\u00afm \u00c4\u2018i\u00e1\u00bb\u2021n\",\n" + 
				"      \"audio/outlet.mp3\",\n" + 
				"      \"outlet.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"grounding plug\",\n" + 
				"      \"/\u00cb\u02c6gra\u00ca\u0160n.d\u00c9\u00aa\u00c5\u2039 pl\u00ca\u0152g/\",\n" + 
				"      \"ph\u00c3\u00adch c\u00e1\u00ba\u00afm\",\n" + 
				"      \"audio/grounding-plug.mp3\",\n" + 
				"      \"grounding plug.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"saw\",\n" + 
				"      \"/s\u00c9\u201d\u00cb\u0090/\",\n" + 
				"      \"c\u00c3\u00a1i c\u00c6\u00b0a\",\n" + 
				"      \"audio/saw.mp3\",\n" + 
				"      \"saw.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"brace\",\n" + 
				"      \"/bre\u00c9\u00aas/\",\n" + 
				"      \"c\u00c3\u00a1i khoan quay tay\",\n" + 
				"      \"audio/brace.mp3\",\n" + 
				"      \"brace.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"wrench\",\n" + 
				"      \"/rent\u00ca\u0192/\",\n" + 
				"      \"c\u00e1\u00bb\u009d l\u00c3\u00aa\",\n" + 
				"      \"audio/wrench.mp3\",\n" + 
				"      \"wrench.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"mallet\",\n" + 
				"      \"/\u00cb\u02c6m\u00c3\u00a6l.\u00c9\u00aat/\",\n" + 
				"      \"c\u00c3\u00a1i v\u00e1\u00bb\u201c\",\n" + 
				"      \"audio/mallet.mp3\",\n" + 
				"      \"mallet.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"monkey wrench\",\n" + 
				"      \"/\u00cb\u02c6m\u00ca\u0152\u00c5\u2039.ki rent\u00ca\u0192/\",\n" + 
				"      \"m\u00e1\u00bb\u008f l\u00e1\u00ba\u00bft \u00c4\u2018\u00e1\u00ba\u00a7u vu\u00c3\u00b4ng\",\n" + 
				"      \"audio/monkey-wrench.mp3\",\n" + 
				"      \"monkey wrench.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hammer\",\n" + 
				"      \"/\u00cb\u02c6h\u00c3\u00a6m.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"c\u00c3\u00a1i b\u00c3\u00baa\",\n" + 
				"      \"audio/hammer.mp3\",\n" + 
				"      \"hammer.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"scraper\",\n" + 
				"      \"/\u00cb\u02c6skre\u00c9\u00aa.p\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"c\u00c3\u00a1i n\u00e1\u00ba\u00a1o, c\u00e1\u00ba\u00a1o\",\n" + 
				"      \"audio/scraper.mp3\",\n" + 
				"      \"scraper.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"pegboard\",\n" + 
				"      \"/\u00cb\u02c6pegb\u00c9\u201d\u00cb\u0090d/\",\n" + 
				"      \"b\u00e1\u00ba\u00a3ng c\u00c3\u00b3 c\u00c3\u00a1c l\u00e1\u00bb\u2014 c\u00c3\u00b3 th\u00e1\u00bb\u0192 c\u00e1\u00ba\u00afm ch\u00e1\u00bb\u2018t treo \u00c4\u2018\u00e1\u00bb\u201c v\u00e1\u00ba\u00adt\",\n" + 
				"      \"audio/pegboard.mp3\",\n" + 
				"      \"pegboard.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hook\",\n" + 
				"      \"/h\u00ca\u0160k/\",\n" + 
				"      \"c\u00c3\u00a1i m\u00c3\u00b3c\",\n" + 
				"      \"audio/hook.mp3\",\n" + 
				"      \"hook.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hatchet\",\n" + 
				"      \"/\u00cb\u02c6h\u00c3\u00a6t\u00ca\u0192.\u00c9\u00aat/\",\n" + 
				"      \"c\u00c3\u00a1i r\u00c3\u00acu nh\u00e1\u00bb\u008f\",\n" + 
				"      \"audio/hatchet.mp3\",\n" + 
				"      \"hatchet.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hacksaw\",\n" + 
				"      \"/\u00cb\u02c6h\u00c3\u00a6k.s\u00c9\u201d\u00cb\u0090/\",\n" + 
				"      \"c\u00c3\u00a1i c\u00c6\u00b0a kim lo\u00e1\u00ba\u00a1i\",\n" + 
				"      \"audio/hacksaw.mp3\",\n" + 
				"      \"hacksaw.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"pliers\",\n" + 
				"      \"/\u00cb\u02c6pla\u00c9\u00aa.\u00c9\u2122z/\",\n" + 
				"      \"c\u00c3\u00a1i k\u00c3\u00acm\",\n" + 
				"      \"audio/pliers.mp3\",\n" + 
				"      \"pliers.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"circular saw\",\n" + 
				"      \"/\u00cb\u02c6s\u00c9\u0153\u00cb\u0090.kj\u00ca\u0160.l\u00c9\u2122\u00ca\u00b3 s\u00c9\u201d\u00cb\u0090/\",\n" + 
				"      \"c\u00c6\u00b0a v\u00c3\u00b2ng\",\n" + 
				"      \"audio/circular-saw.mp3\",\n" + 
				"      \"circular saw.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"tape measure\",\n" + 
				"      \"/te\u00c9\u00aap \u00cb\u02c6me\u00ca\u2019.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"th\u00c6\u00b0\u00e1\u00bb\u203ac d\u00c3\u00a2y\",\n" + 
				"      \"audio/tape-measure.mp3\",\n" + 
				"      \"tape measure.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"workbench\",\n" + 
				"      \"/\u00cb\u02c6w\u00c9\u0153\u00cb\u0090k.bent\u00ca\u0192/\",\n" + 
				"      \"b\u00c3 n g\u00e1\u00bb\u2014 to ch\u00e1\u00ba\u00afc \u00c4\u2018\u00e1\u00bb\u0192 l\u00c3 m m\u00e1\u00bb\u2122c\",\n" + 
				"      \"audio/workbench.mp3\",\n" + 
				"      \"workbench.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"toolbox\",\n" + 
				"      \"/\u00cb\u02c6tu\u00cb\u0090lb\u00c9\u201dks/\",\n" + 
				"      \"h\u00c3\u00b2m d\u00e1\u00bb\u00a5ng c\u00e1\u00bb\u00a5\",\n" + 
				"      \"audio/toolbox.mp3\",\n" + 
				"      \"toolbox.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"screwdriver\",\n" + 
				"      \"/\u00cb\u02c6skru\u00cb\u0090\u00cb\u0152dra\u00c9\u00aa.v\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"t\u00c3\u00b4 v\u00c3\u00adt\",\n" + 
				"      \"audio/screwdriver.mp3\",\n" + 
				"      \"screwdriver.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"Phillips screwdriver\",\n" + 
				"      \"/'fi\u00cb\u0090l\u00c9\u00aaps \u00cb\u02c6skru\u00cb\u0090\u00cb\u0152dra\u00c9\u00aa.v\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"t\u00c3\u00b4 v\u00c3\u00adt \u00c4\u2018\u00e1\u00ba\u00a7u r\u00c3\u00a3nh ch\u00e1\u00bb\u00af th\u00e1\u00ba\u00adp\",\n" + 
				"      \"audio/Phillips-screwdriver.mp3\",\n" + 
				"      \"Phillips screwdriver.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"power sander\",\n" + 
				"      \"/pa\u00ca\u0160\u00c9\u2122\u00ca\u00b3 \u00cb\u02c6s\u00c3\u00a6n.d\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"m\u00c3\u00a1y \u00c4\u2018\u00c3\u00a1nh nh\u00e1\u00ba\u00b5n\",\n" + 
				"      \"audio/power-sander.mp3\",\n" + 
				"      \"power sander.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"sandpaper\",\n" + 
				"      \"/\u00cb\u02c6s\u00c3\u00a6nd\u00cb\u0152pe\u00c9\u00aa.p\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"gi\u00e1\u00ba\u00a5y r\u00c3\u00a1p\",\n" + 
				"      \"audio/sandpaper.mp3\",\n" + 
				"      \"sandpaper.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"pan\",\n" + 
				"      \"/p\u00c3\u00a6n/\",\n" + 
				"      \"c\u00c3\u00a1i gi\u00e1\u00ba\u00a7n\",\n" + 
				"      \"audio/pan.mp3\",\n" + 
				"      \"pan.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"roller\",\n" + 
				"      \"/\u00cb\u02c6r\u00c9\u2122\u00ca\u0160.l\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"con l\u00c4\u0192n\",\n" + 
				"      \"audio/roller.mp3\",\n" + 
				"      \"roller.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"paintbrush\",\n" + 
				"      \"/\u00cb\u02c6pe\u00c9\u00aant.br\u00ca\u0152\u00ca\u0192/\",\n" + 
				"      \"ch\u00e1\u00bb\u2022i s\u00c6\u00a1n\",\n" + 
				"      \"audio/paintbrush.mp3\",\n" + 
				"      \"paintbrush.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"paint\",\n" + 
				"      \"/pe\u00c9\u00aant/\",\n" + 
				"      \"s\u00c6\u00a1n\",\n" + 
				"      \"audio/paint.mp3\",\n" + 
				"      \"paint.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"wood plane\",\n" + 
				"      \"/w\u00ca\u0160d ple\u00c9\u00aan/\",\n" + 
				"      \"c\u00c3\u00a1i b\u00c3 o g\u00e1\u00bb\u2014\",\n" + 
				"      \"audio/wood-plane.mp3\",\n" + 
				"      \"wood plane.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"glue\",\n" + 
				"      \"/glu\u00cb\u0090/\",\n" + 
				"      \"keo h\u00e1\u00bb\u201c\",\n" + 
				"      \"audio/glue.mp3\",\n" + 
				"      \"glue.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"electrical tape\",\n" + 
				"      \"/\u00c9\u00aa\u00cb\u02c6lek.tr\u00c9\u00aa.k\u00c9\u2122l te\u00c9\u00aap/\",\n" + 
				"      \"b\u00c4\u0192ng c\u00c3\u00a1ch \u00c4\u2018i\u00e1\u00bb\u2021n\",\n" + 
				"      \"audio/electrical-tape.mp3\",\n" + 
				"      \"electrical tape.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"wire\",\n" + 
				"      \"/wa\u00c9\u00aa\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"d\u00c3\u00a2y (kim lo\u00e1\u00ba\u00a1i)\",\n" + 
				"      \"audio/wire.mp3\",\n" + 
				"      \"wire.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"vise\",\n" + 
				"      \"/va\u00c9\u00aas/\",\n" + 
				"      \"m\u00e1\u00bb\u008f c\u00e1\u00ba\u00b7p, \u00c3\u00aa-t\u00c3\u00b4\",\n" + 
				"      \"audio/vise.mp3\",\n" + 
				"      \"vise.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"router\",\n" + 
				"      \"/\u00cb\u02c6ru\u00cb\u0090t\u00c9\u2122/\",\n" + 
				"      \"c\u00e1\u00ba\u00a7u d\u00e1\u00ba\u00abn\",\n" + 
				"      \"audio/router.mp3\",\n" + 
				"      \"router.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bolt\",\n" + 
				"      \"/b\u00c9\u2122\u00ca\u0160lt/\",\n" + 
				"      \"bu-l\u00c3\u00b4ng\",\n" + 
				"      \"audio/bolt.mp3\",\n" + 
				"      \"bolt.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"nut\",\n" + 
				"      \"/n\u00ca\u0152t/\",\n" + 
				"      \"\u00c4\u2018ai \u00e1\u00bb\u2018c\",\n" + 
				"      \"audio/nut.mp3\",\n" + 
				"      \"nut.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"washer\",\n" + 
				"      \"/\u00cb\u02c6w\u00c9\u2019\u00ca\u0192.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"v\u00c3\u00b2ng \u00c4\u2018\u00e1\u00bb\u2021m\",\n" + 
				"      \"audio/washer.mp3\",\n" + 
				"      \"washer.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"nail\",\n" + 
				"      \"/ne\u00c9\u00aal/\",\n" + 
				"      \"c\u00c3\u00a1i \u00c4\u2018inh\",\n" + 
				"      \"audio/nail.mp3\",\n" + 
				"      \"nail.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"screw\",\n" + 
				"      \"/skru\u00cb\u0090/\",\n" + 
				"      \"\u00c4\u2018inh v\u00c3\u00adt\",\n" + 
				"      \"audio/screw.mp3\",\n" + 
				"      \"screw.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"electric drill\",\n" + 
				"      \"/\u00c9\u00aa\u00cb\u02c6lek.tr\u00c9\u00aak dr\u00c9\u00aal/\",\n" + 
				"      \"khoan \u00c4\u2018i\u00e1\u00bb\u2021n\",\n" + 
				"      \"audio/electric-drill.mp3\",\n" + 
				"      \"electric drill.jpeg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		
		
		

		// Names are matched as whole strings, so "Mammals I" and "Mammals II" are separate keys
		// even though one is a prefix of the other, and neither lookup can return the other's
		// text. Several image names here end in ".jpg" where most end in ".jpeg", for example
		// "tail.jpg", "pouch.jpg" and "fawn.jpg". The "tail" entry also appears, field for field,
		// in the "Fish and Reptiles" lesson. A consumer that pools entries across lessons will
		// therefore see the same word, audio and image more than once.
		lessons.put("Mammals I", "({\n" + 
				"  \"img\": \"head.png\",\n" + 
				"  \"audio\": \"audio/bai53.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"koala\",\n" + 
				"      \"/k\u00c9\u2122\u00ca\u0160\u00cb\u02c6\u00c9\u2018\u00cb\u0090.l\u00c9\u2122/\",\n" + 
				"      \"g\u00e1\u00ba\u00a5u t\u00c3\u00bai\",\n" + 
				"      \"audio/koala.mp3\",\n" + 
				"      \"koala.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"armadillo\",\n" + 
				"      \"/\u00cb\u0152\u00c9\u2018\u00cb\u0090.m\u00c9\u2122\u00cb\u02c6d\u00c9\u00aal.\u00c9\u2122\u00ca\u0160/\",\n" + 
				"      \"con tatu\",\n" + 
				"      \"audio/armadillo.mp3\",\n" + 
				"      \"armadillo.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"kangaroo\",\n" + 
				"      \"/\u00cb\u0152k\u00c3\u00a6\u00c5\u2039.g\u00c9\u2122r\u00cb\u02c6u\u00cb\u0090/\",\n" + 
				"      \"con c\u00c4\u0192ng-gu-ru\",\n" + 
				"      \"audio/kangaroo.mp3\",\n" + 
				"      \"kangaroo.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"tail\",\n" + 
				"      \"/te\u00c9\u00aal/\",\n" + 
				"      \"\u00c4\u2018u\u00c3\u00b4i\",\n" + 
				"      \"audio/tail.mp3\",\n" + 
				"      \"tail.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hind legs\",\n" + 
				"      \"/ha\u00c9\u00aand legz/\",\n" + 
				"      \"ch\u00c3\u00a2n sau\",\n" + 
				"      \"audio/hind-legs.mp3\",\n" + 
				"      \"hind legs.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"pouch\",\n" + 
				"      \"/pa\u00ca\u0160t\u00ca\u0192/\",\n" + 
				"      \"t\u00c3\u00bai\",\n" + 
				"      \"audio/pouch.mp3\",\n" + 
				"      \"pouch.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"foreleg\",\n" + 
				"      \"/\u00cb\u02c6f\u00c9\u201d\u00cb\u0090.leg/\",\n" + 
				"      \"ch\u00c3\u00a2n tr\u00c6\u00b0\u00e1\u00bb\u203ac\",\n" + 
				"      \"audio/foreleg.mp3\",\n" + 
				"      \"foreleg.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bat\",\n" + 
				"      \"/b\u00c3\u00a6t/\",\n" + 
				"      \"d\u00c6\u00a1i\",\n" + 
				"      \"audio/bat.mp3\",\n" + 
				"      \"bat.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"anteater\",\n" + 
				"      \"/\u00cb\u02c6\u00c3\u00a6nt\u00cb\u0152i\u00cb\u0090.t\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"lo\u00c3 i th\u00c3\u00ba \u00c4\u0192n ki\u00e1\u00ba\u00bfn\",\n" + 
				"      \"audio/anteater.mp3\",\n" + 
				"      \"anteater.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"chipmunk\",\n" + 
				"      \"/\u00cb\u02c6t\u00ca\u0192\u00c9\u00aap.m\u00ca\u0152\u00c5\u2039k/\",\n" + 
				"      \"s\u00c3\u00b3c chu\u00e1\u00bb\u2122t\",\n" + 
				"      \"audio/chipmunk.mp3\",\n" + 
				"      \"chipmunk.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"rat\",\n" + 
				"      \"/r\u00c3\u00a6t/\",\n" + 
				"      \"chu\u00e1\u00bb\u2122t\",\n" + 
				"      \"audio/rat.mp3\",\n" + 
				"      \"rat.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"gopher\",\n" + 
				"      \"/\u00cb\u02c6g\u00c9\u2122\u00ca\u0160.f\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"chu\u00e1\u00bb\u2122t t\u00c3\u00bai\",\n" + 
				"      \"audio/gopher.mp3\",\n" + 
				"      \"gopher.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"mouse\",\n" + 
				"      \"/ma\u00ca\u0160s/\",\n" + 
				"      \"chu\u00e1\u00bb\u2122t\",\n" + 
				"      \"audio/mouse.mp3\",\n" + 
				"      \"mouse.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"squirrel\",\n" + 
				"      \"/\u00cb\u02c6skw\u00c9\u00aar.\u00c9\u2122l/\",\n" + 
				"      \"con s\u00c3\u00b3c\",\n" + 
				"      \"audio/squirrel.mp3\",\n" + 
				"      \"squirrel.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"porcupine\",\n" + 
				"      \"/\u00cb\u02c6p\u00c9\u201d\u00cb\u0090.kj\u00ca\u0160.pa\u00c9\u00aan/\",\n" + 
				"      \"con nh\u00c3\u00adm\",\n" + 
				"      \"audio/porcupine.mp3\",\n" + 
				"      \"porcupine.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"quill\",\n" + 
				"      \"/kw\u00c9\u00aal/\",\n" + 
				"      \"l\u00c3\u00b4ng nh\u00c3\u00adm\",\n" + 
				"      \"audio/quill.mp3\",\n" + 
				"      \"quill.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"beaver\",\n" + 
				"      \"/\u00cb\u02c6bi\u00cb\u0090.v\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"con h\u00e1\u00ba\u00a3i li\",\n" + 
				"      \"audio/beaver.mp3\",\n" + 
				"      \"beaver.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"rabbit\",\n" + 
				"      \"/\u00cb\u02c6r\u00c3\u00a6b.\u00c9\u00aat/\",\n" + 
				"      \"con th\u00e1\u00bb\u008f\",\n" + 
				"      \"audio/rabbit.mp3\",\n" + 
				"      \"rabbit.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hippopotamus\",\n" + 
				"      \"/\u00cb\u0152h\u00c9\u00aap.\u00c9\u2122\u00cb\u02c6p\u00c9\u2019t.\u00c9\u2122.m\u00c9\u2122s/\",\n" + 
				"      \"h\u00c3  m\u00c3\u00a3\",\n" + 
				"      \"audio/hippopotamus.mp3\",\n" + 
				"      \"hippopotamus.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"llama\",\n" + 
				"      \"/\u00cb\u02c6l\u00c9\u2018\u00cb\u0090.m\u00c9\u2122/\",\n" + 
				"      \"l\u00e1\u00ba\u00a1c \u00c4\u2018\u00c3  kh\u00c3\u00b4ng b\u00c6\u00b0\u00e1\u00bb\u203au\",\n" + 
				"      \"audio/llama.mp3\",\n" + 
				"      \"llama.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"rhinoceros\",\n" + 
				"      \"/ra\u00c9\u00aa\u00cb\u02c6n\u00c9\u2019s.\u00c9\u2122r.\u00c9\u2122s/\",\n" + 
				"      \"con t\u00c3\u00aa gi\u00c3\u00a1c\",\n" + 
				"      \"audio/rhinoceros.mp3\",\n" + 
				"      \"rihnoceros.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"zebra\",\n" + 
				"      \"/\u00cb\u02c6zeb.r\u00c9\u2122/\",\n" + 
				"      \"ng\u00e1\u00bb\u00b1a v\u00e1\u00ba\u00b1n\",\n" + 
				"      \"audio/zebra.mp3\",\n" + 
				"      \"zebra.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bison\",\n" + 
				"      \"/\u00cb\u02c6ba\u00c9\u00aa.s\u00c9\u2122n/\",\n" + 
				"      \"b\u00c3\u00b2 r\u00e1\u00bb\u00abng bison\",\n" + 
				"      \"audio/bison.mp3\",\n" + 
				"      \"bison.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"pony\",\n" + 
				"      \"/\u00cb\u02c6p\u00c9\u2122\u00ca\u0160.ni/\",\n" + 
				"      \"ng\u00e1\u00bb\u00b1a nh\u00e1\u00bb\u008f\",\n" + 
				"      \"audio/pony.mp3\",\n" + 
				"      \"pony.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"horse\",\n" + 
				"      \"/h\u00c9\u201d\u00cb\u0090s/\",\n" + 
				"      \"ng\u00e1\u00bb\u00b1a\",\n" + 
				"      \"audio/horse.mp3\",\n" + 
				"      \"horse.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"foal\",\n" + 
				"      \"/f\u00c9\u2122\u00ca\u0160l/\",\n" + 
				"      \"ng\u00e1\u00bb\u00b1a con\",\n" + 
				"      \"audio/foal.mp3\",\n" + 
				"      \"foal.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"donkey\",\n" + 
				"      \"/\u00cb\u02c6d\u00c9\u2019\u00c5\u2039.ki/\",\n" + 
				"      \"con l\u00e1\u00bb\u00aba\",\n" + 
				"      \"audio/donkey.mp3\",\n" + 
				"      \"donkey.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"lamb\",\n" + 
				"      \"/l\u00c3\u00a6m/\",\n" + 
				"      \"c\u00e1\u00bb\u00abu con\",\n" + 
				"      \"audio/lamb.mp3\",\n" + 
				"      \"lamb.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"sheep\",\n" + 
				"      \"/\u00ca\u0192i\u00cb\u0090p/\",\n" + 
				"      \"c\u00e1\u00bb\u00abu\",\n" + 
				"      \"audio/sheep.mp3\",\n" + 
				"      \"sheep.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"deer\",\n" + 
				"      \"/d\u00c9\u00aa\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"con h\u00c6\u00b0\u00c6\u00a1u\",\n" + 
				"      \"audio/deer.mp3\",\n" + 
				"      \"deer.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"fawn\",\n" + 
				"      \"/f\u00c9\u201d\u00cb\u0090n/\",\n" + 
				"      \"h\u00c6\u00b0\u00c6\u00a1u nh\u00e1\u00bb\u008f\",\n" + 
				"      \"audio/fawn.mp3\",\n" + 
				"      \"fawn.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"goat\",\n" + 
				"      \"/g\u00c9\u2122\u00ca\u0160t/\",\n" + 
				"      \"con d\u00c3\u00aa\",\n" + 
				"      \"audio/goat.mp3\",\n" + 
				"      \"goat.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"giraffe\",\n" + 
				"      \"/d\u00ca\u2019\u00c9\u00aa\u00cb\u02c6r\u00c9\u2018\u00cb\u0090f/\",\n" + 
				"      \"h\u00c6\u00b0\u00c6\u00a1u cao c\u00e1\u00bb\u2022\",\n" + 
				"      \"audio/giraffe.mp3\",\n" + 
				"      \"giraffe.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hog\",\n" + 
				"      \"/h\u00c9\u2019g/\",\n" + 
				"      \"l\u00e1\u00bb\u00a3n\",\n" + 
				"      \"audio/hog.mp3\",\n" + 
				"      \"hog.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"calf\",\n" + 
				"      \"/k\u00c9\u2018\u00cb\u0090f/\",\n" + 
				"      \"con b\u00c3\u00aa\",\n" + 
				"      \"audio/calf.mp3\",\n" + 
				"      \"calf.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cow\",\n" + 
				"      \"/ka\u00ca\u0160/\",\n" + 
				"      \"b\u00c3\u00b2 c\u00c3\u00a1i\",\n" + 
				"      \"audio/cow.mp3\",\n" + 
				"      \"cow.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"camel\",\n" + 
				"      \"/\u00cb\u02c6k\u00c3\u00a6m.\u00c9\u2122l/\",\n" + 
				"      \"l\u00e1\u00ba\u00a1c \u00c4\u2018\u00c3 \",\n" + 
				"      \"audio/camel.mp3\",\n" + 
				"      \"camel.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bull\",\n" + 
				"      \"/b\u00ca\u0160l/\",\n" + 
				"      \"b\u00c3\u00b2 \u00c4\u2018\u00e1\u00bb\u00b1c\",\n" + 
				"      \"audio/bull.mp3\",\n" + 
				"      \"bull.jpeg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		

		


		// The key is stored with the exact spelling shown, and any lookup must use that same
		// spelling to find it. Two entries differ from the five-field layout. The "sugar" entry
		// carries a sixth string after its image name, so entries here may have five or six
		// elements. The "jukebox" third field contains the Java escapes \\r\\n, which put a
		// backslash-r-backslash-n pair into the stored text. A JSON parser then turns that pair
		// into a carriage return and a line feed inside that one field. The "ketchup" image is
		// "ketchup.png".
		lessons.put("Family Reastaurant and Cocktail Lounge", "({\n" + 
				"  \"img\": \"head.jpg\",\n" + 
				"  \"audio\": \"audio/bai9.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"cook\",\n" + 
				"      \"/k\u00ca\u0160k/\",\n" + 
				"      \"\u00c4\u2018\u00e1\u00ba\u00a7u b\u00e1\u00ba\u00bfp\",\n" + 
				"      \"audio/cook.mp3\",\n" + 
				"      \"cook.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"jukebox\",\n" + 
				"      \"/\u00cb\u02c6d\u00ca\u2019u\u00cb\u0090k.b\u00c9\u2019ks/\",\n" + 
				"      \"m\u00c3\u00a1y ch\u00c6\u00a1i nh\u00e1\u00ba\u00a1c, ph\u00c3\u00a1t nh\u00e1\u00ba\u00a1c\\r\\n  khi b\u00e1\u00ba\u00a1n b\u00e1\u00bb\u008f \u00c4\u2018\u00e1\u00bb\u201cng xu v\u00c3 o \u00c4\u2018\u00c3\u00b3\",\n" + 
				"      \"audio/jukebox.mp3\",\n" + 
				"      \"jukebox.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"beer\",\n" + 
				"      \"/b\u00c9\u00aa\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"bia\",\n" + 
				"      \"audio/beer.mp3\",\n" + 
				"      \"beer.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"waitress\",\n" + 
				"      \"/\u00cb\u02c6we\u00c9\u00aa.tr\u00c9\u2122s/\",\n" + 
				"      \"n\u00e1\u00bb\u00af b\u00e1\u00bb\u201ci b\u00c3 n\",\n" + 
				"      \"audio/waitress.mp3\",\n" + 
				"      \"waitress.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"sugar\",\n" + 
				"      \"/\u00cb\u02c6\u00ca\u0192\u00ca\u0160g.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"\u00c4\u2018\u00c6\u00b0\u00e1\u00bb\u009dng\",\n" + 
				"      \"audio/sugar.mp3\",\n" + 
				"      \"sugar.jpeg\",\n" + 
				"      \"packet /\u00cb\u02c6p\u00c3\u00a6k\u00c9\u00aat/ - g\u00c3\u00b3i nh\u00e1\u00bb\u008f\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bar\",\n" + 
				"      \"/b\u00c9\u2018\u00cb\u0090\u00ca\u00b3/\",\n" + 
				"      \"qu\u00e1\u00ba\u00a7y\",\n" + 
				"      \"audio/bar.mp3\",\n" + 
				"      \"bar.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"busboy\",\n" + 
				"      \"/\u00cb\u02c6b\u00ca\u0152s.b\u00c9\u201d\u00c9\u00aa/\",\n" + 
				"      \"ng\u00c6\u00b0\u00e1\u00bb\u009di ph\u00e1\u00bb\u00a5 gi\u00c3\u00bap b\u00e1\u00bb\u201ci b\u00c3 n d\u00e1\u00bb\u008dn d\u00e1\u00ba\u00b9p b\u00c3 n \u00c4\u0192n\",\n" + 
				"      \"audio/busboy.mp3\",\n" + 
				"      \"busboy.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"check\",\n" + 
				"      \"/t\u00ca\u0192ek/\",\n" + 
				"      \"h\u00c3\u00b3a \u00c4\u2018\u00c6\u00a1n\",\n" + 
				"      \"audio/check.mp3\",\n" + 
				"      \"check.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bar stool\",\n" + 
				"      \"/b\u00c9\u2018\u00cb\u0090\u00ca\u00b3 stu\u00cb\u0090l/\",\n" + 
				"      \"gh\u00e1\u00ba\u00bf qu\u00e1\u00ba\u00a7y bar\",\n" + 
				"      \"audio/bar-stool.mp3\",\n" + 
				"      \"bar stool.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"ketchup\",\n" + 
				"      \"/\u00cb\u02c6ket\u00ca\u0192.\u00ca\u0152p/\",\n" + 
				"      \"n\u00c6\u00b0\u00e1\u00bb\u203ac x\u00e1\u00bb\u2018t c\u00c3  chua\",\n" + 
				"      \"audio/ketchup.mp3\",\n" + 
				"      \"ketchup.png\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"tea\",\n" + 
				"      \"/ti\u00cb\u0090/\",\n" + 
				"      \"tr\u00c3 \",\n" + 
				"      \"audio/tea.mp3\",\n" + 
				"      \"tea.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"pipe\",\n" + 
				"      \"/pa\u00c9\u00aap/\",\n" + 
				"      \"t\u00e1\u00ba\u00a9u thu\u00e1\u00bb\u2018c\",\n" + 
				"      \"audio/pipe.mp3\",\n" + 
				"      \"pipe.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"waiter\",\n" + 
				"      \"/\u00cb\u02c6we\u00c9\u00aa.t\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"nam b\u00e1\u00bb\u201ci b\u00c3 n\",\n" + 
				"      \"audio/waiter.mp3\",\n" + 
				"      \"waiter.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"sandwich\",\n" + 
				"      \"/\u00cb\u02c6s\u00c3\u00a6nd.w\u00c9\u00aad\u00ca\u2019/\",\n" + 
				"      \"1 lo\u00e1\u00ba\u00a1i b\u00c3\u00a1nh k\u00e1\u00ba\u00b9p\",\n" + 
				"      \"audio/sandwich.mp3\",\n" + 
				"      \"sandwich.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"coaster\",\n" + 
				"      \"/\u00cb\u02c6k\u00c9\u2122\u00ca\u0160.st\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"t\u00e1\u00ba\u00a5m l\u00c3\u00b3t c\u00e1\u00bb\u2018c\",\n" + 
				"      \"audio/coaster.mp3\",\n" + 
				"      \"coaster.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"apron\",\n" + 
				"      \"/\u00cb\u02c6e\u00c9\u00aa.pr\u00c9\u2122n/\",\n" + 
				"      \"t\u00e1\u00ba\u00a1p d\u00e1\u00bb\u0081\",\n" + 
				"      \"audio/apron.mp3\",\n" + 
				"      \"apron.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"corkscrew\",\n" + 
				"      \"/\u00cb\u02c6k\u00c9\u201d\u00cb\u0090k.skru\u00cb\u0090/\",\n" + 
				"      \"c\u00c3\u00a1i m\u00e1\u00bb\u0178 n\u00c3\u00bat chai\",\n" + 
				"      \"audio/corkscrew.mp3\",\n" + 
				"      \"corkscrew.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"matches\",\n" + 
				"      \"/m\u00c3\u00a6t\u00ca\u0192iz/\",\n" + 
				"      \"(h\u00e1\u00bb\u2122p) di\u00c3\u00aam\",\n" + 
				"      \"audio/matches.mp3\",\n" + 
				"      \"matches.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"menu\",\n" + 
				"      \"/\u00cb\u02c6men.ju\u00cb\u0090/\",\n" + 
				"      \"th\u00e1\u00bb\u00b1c \u00c4\u2018\u00c6\u00a1n\",\n" + 
				"      \"audio/menu.mp3\",\n" + 
				"      \"menu.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cork\",\n" + 
				"      \"/k\u00c9\u201d\u00cb\u0090k/\",\n" + 
				"      \"n\u00c3\u00bat chai (b\u00e1\u00ba\u00b1ng nh\u00e1\u00bb\u00b1a, g\u00e1\u00bb\u2014 ho\u00e1\u00ba\u00b7c cao su)\",\n" + 
				"      \"audio/cork.mp3\",\n" + 
				"      \"cork.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"ashtray\",\n" + 
				"      \"/\u00cb\u02c6\u00c3\u00a6\u00ca\u0192.tre\u00c9\u00aa/\",\n" + 
				"      \"g\u00e1\u00ba\u00a1t t\u00c3 n\",\n" + 
				"      \"audio/ashtray.mp3\",\n" + 
				"      \"ashtray.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"high chair\",\n" + 
				"      \"/ha\u00c9\u00aa t\u00ca\u0192e\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"gh\u00e1\u00ba\u00bf cao cho tr\u00e1\u00ba\u00bb con ng\u00e1\u00bb\u201ci \u00c4\u0192n\",\n" + 
				"      \"audio/high-chair.mp3\",\n" + 
				"      \"high chair.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"wine\",\n" + 
				"      \"/wa\u00c9\u00aan/\",\n" + 
				"      \"r\u00c6\u00b0\u00e1\u00bb\u00a3u vang\",\n" + 
				"      \"audio/wine.mp3\",\n" + 
				"      \"wine.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"lighter\",\n" + 
				"      \"/\u00cb\u02c6la\u00c9\u00aa.t\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"b\u00e1\u00ba\u00adt l\u00e1\u00bb\u00ada\",\n" + 
				"      \"audio/lighter.mp3\",\n" + 
				"      \"lighter.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"booth\",\n" + 
				"      \"/bu\u00cb\u0090\u00c3\u00b0/\",\n" + 
				"      \"t\u00e1\u00bb\u00abng gian ri\u00c3\u00aang\",\n" + 
				"      \"audio/booth.mp3\",\n" + 
				"      \"booth.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"tap\",\n" + 
				"      \"/t\u00c3\u00a6p/\",\n" + 
				"      \"n\u00c3\u00bat th\u00c3\u00b9ng r\u00c6\u00b0\u00e1\u00bb\u00a3u\",\n" + 
				"      \"audio/tap.mp3\",\n" + 
				"      \"tap.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cigarette\",\n" + 
				"      \"/\u00cb\u0152s\u00c9\u00aag.\u00c9\u2122r\u00cb\u02c6et/\",\n" + 
				"      \"thu\u00e1\u00bb\u2018c l\u00c3\u00a1\",\n" + 
				"      \"audio/cigarette.mp3\",\n" + 
				"      \"cigarette.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"straw\",\n" + 
				"      \"/str\u00c9\u201d\u00cb\u0090/\",\n" + 
				"      \"\u00e1\u00bb\u2018ng h\u00c3\u00bat\",\n" + 
				"      \"audio/straw.mp3\",\n" + 
				"      \"straw.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bartender\",\n" + 
				"      \"/\u00cb\u02c6b\u00c9\u2018\u00cb\u0090\u00cb\u0152ten.d\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"ng\u00c6\u00b0\u00e1\u00bb\u009di ph\u00e1\u00bb\u00a5c v\u00e1\u00bb\u00a5 \u00e1\u00bb\u0178 qu\u00e1\u00ba\u00a7y r\u00c6\u00b0\u00e1\u00bb\u00a3u\",\n" + 
				"      \"audio/bartender.mp3\",\n" + 
				"      \"bartender.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cocktail waitress\",\n" + 
				"      \"/\u00cb\u02c6k\u00c9\u2019k.te\u00c9\u00aal \u00cb\u02c6we\u00c9\u00aa.tr\u00c9\u2122s/\",\n" + 
				"      \"ng\u00c6\u00b0\u00e1\u00bb\u009di ph\u00e1\u00bb\u00a5c v\u00e1\u00bb\u00a5 \u00c4\u2018\u00e1\u00bb\u201c u\u00e1\u00bb\u2018ng\",\n" + 
				"      \"audio/cocktail-waitress.mp3\",\n" + 
				"      \"cocktail waitress.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"soft drink\",\n" + 
				"      \"/s\u00c9\u2019ft dr\u00c9\u00aa\u00c5\u2039k/\",\n" + 
				"      \"\u00c4\u2018\u00e1\u00bb\u201c u\u00e1\u00bb\u2018ng ng\u00e1\u00bb\u008dt kh\u00c3\u00b4ng c\u00c3\u00b3 c\u00e1\u00bb\u201cn\",\n" + 
				"      \"audio/soft-drink.mp3\",\n" + 
				"      \"soft drink.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"liquor\",\n" + 
				"      \"/\u00cb\u02c6l\u00c9\u00aak.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"r\u00c6\u00b0\u00e1\u00bb\u00a3u, ch\u00e1\u00ba\u00a5t l\u00e1\u00bb\u008fng\",     \n" + 
				"      \"audio/liquor.mp3\",\n" + 
				"      \"liquor.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"tray\",\n" + 
				"      \"/tre\u00c9\u00aa/\",\n" + 
				"      \"khay, m\u00c3\u00a2m\",\n" + 
				"      \"audio/tray.mp3\",\n" + 
				"      \"tray.jpeg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		

		
		

		// This lesson follows the five-field layout, with "head.png" and "audio/bai52.mp3" as its
		// header values. It has twenty-one entries. The "(garter) snake" entry keeps the
		// parentheses in its word and image name, "(garter) snake.jpeg", but its audio is plain
		// "audio/snake.mp3". So the audio name can drop part of the word as well as swap spaces
		// for hyphens. The entries "fin", "gill" and "tail" use ".jpg" images, while the rest of
		// the list uses ".jpeg".
		lessons.put("Fish and Reptiles", "({\n" + 
				"  \"img\": \"head.png\",\n" + 
				"  \"audio\": \"audio/bai52.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"sea horse\",\n" + 
				"      \"/si\u00cb\u0090 h\u00c9\u201d\u00cb\u0090s/\",\n" + 
				"      \"c\u00c3\u00a1 ng\u00e1\u00bb\u00b1a\",\n" + 
				"      \"audio/sea-horse.mp3\",\n" + 
				"      \"sea horse.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"trout\",\n" + 
				"      \"/tra\u00ca\u0160t/\",\n" + 
				"      \"c\u00c3\u00a1 h\u00e1\u00bb\u201ci\",\n" + 
				"      \"audio/trout.mp3\",\n" + 
				"      \"trout.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"swordfish\",\n" + 
				"      \"/\u00cb\u02c6s\u00c9\u201d\u00cb\u0090d.f\u00c9\u00aa\u00ca\u0192/\",\n" + 
				"      \"c\u00c3\u00a1 ki\u00e1\u00ba\u00bfm\",\n" + 
				"      \"audio/swordfish.mp3\",\n" + 
				"      \"swordfish.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"tail\",\n" + 
				"      \"/te\u00c9\u00aal/\",\n" + 
				"      \"\u00c4\u2018u\u00c3\u00b4i\",\n" + 
				"      \"audio/tail.mp3\",\n" + 
				"      \"tail.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"fin\",\n" + 
				"      \"/f\u00c9\u00aan/\",\n" + 
				"      \"v\u00c3\u00a2y\",\n" + 
				"      \"audio/fin.mp3\",\n" + 
				"      \"fin.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"gill\",\n" + 
				"      \"/g\u00c9\u00aal/\",\n" + 
				"      \"mang\",\n" + 
				"      \"audio/gill.mp3\",\n" + 
				"      \"gill.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"eel\",\n" + 
				"      \"/i\u00cb\u0090l/\",\n" + 
				"      \"c\u00c3\u00a1 ch\u00c3\u00acnh\",\n" + 
				"      \"audio/eel.mp3\",\n" + 
				"      \"eel.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"shark\",\n" + 
				"      \"/\u00ca\u0192\u00c9\u2018\u00cb\u0090k/\",\n" + 
				"      \"c\u00c3\u00a1 m\u00e1\u00ba\u00adp\",\n" + 
				"      \"audio/shark.mp3\",\n" + 
				"      \"shark.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"stingray\",\n" + 
				"      \"/\u00cb\u02c6st\u00c9\u00aa\u00c5\u2039.re\u00c9\u00aa/\",\n" + 
				"      \"c\u00c3\u00a1 \u00c4\u2018u\u00e1\u00bb\u2018i gai \u00c4\u2018\u00e1\u00bb\u2122c\",\n" + 
				"      \"audio/stingray.mp3\",\n" + 
				"      \"stingray.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"flounder\",\n" + 
				"      \"/\u00cb\u02c6fla\u00ca\u0160n.d\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"c\u00c3\u00a1 b\u00c6\u00a1n\",\n" + 
				"      \"audio/flounder.mp3\",\n" + 
				"      \"flounder.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"alligator\",\n" + 
				"      \"/\u00cb\u02c6\u00c3\u00a6l.\u00c9\u00aa.ge\u00c9\u00aa.t\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"c\u00c3\u00a1 s\u00e1\u00ba\u00a5u M\u00e1\u00bb\u00b9\",\n" + 
				"      \"audio/alligator.mp3\",\n" + 
				"      \"alligator.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"(garter) snake\",\n" + 
				"      \"/sne\u00c9\u00aak/\",\n" + 
				"      \"r\u00e1\u00ba\u00afn (lo\u00e1\u00ba\u00a1i c\u00c3\u00b3 s\u00e1\u00bb\u008dc d\u00c3 i, kh\u00c3\u00b4ng \u00c4\u2018\u00e1\u00bb\u2122c \u00e1\u00bb\u0178 M\u00e1\u00bb\u00b9)\",\n" + 
				"      \"audio/snake.mp3\",\n" + 
				"      \"(garter) snake.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"rattlesnake\",\n" + 
				"      \"/\u00cb\u02c6r\u00c3\u00a6t.\u00c4\u00bc.sne\u00c9\u00aak/\",\n" + 
				"      \"r\u00e1\u00ba\u00afn chu\u00c3\u00b4ng\",\n" + 
				"      \"audio/rattlesnake.mp3\",\n" + 
				"      \"rattlesnake.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cobra\",\n" + 
				"      \"/\u00cb\u02c6k\u00c9\u2122\u00ca\u0160.br\u00c9\u2122/\",\n" + 
				"      \"r\u00e1\u00ba\u00afn mang b\u00c3 nh\",\n" + 
				"      \"audio/cobra.mp3\",\n" + 
				"      \"cobra.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"turtle\",\n" + 
				"      \"/\u00cb\u02c6t\u00c9\u0153\u00cb\u0090.t\u00c4\u00bc/\",\n" + 
				"      \"r\u00c3\u00b9a\",\n" + 
				"      \"audio/turtle.mp3\",\n" + 
				"      \"turtle.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"iguana\",\n" + 
				"      \"/\u00c9\u00aa\u00cb\u02c6gw\u00c9\u2018\u00cb\u0090.n\u00c9\u2122/\",\n" + 
				"      \"con k\u00c3\u00ac \u00c4\u2018\u00c3 \",\n" + 
				"      \"audio/iguana.mp3\",\n" + 
				"      \"iguana.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"salamander\",\n" + 
				"      \"/\u00cb\u02c6s\u00c3\u00a6l.\u00c9\u2122.m\u00c3\u00a6n.d\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"con k\u00e1\u00bb\u00b3 gi\u00c3\u00b4ng\",\n" + 
				"      \"audio/salamander.mp3\",\n" + 
				"      \"salamander.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"lizard\",\n" + 
				"      \"/\u00cb\u02c6l\u00c9\u00aaz.\u00c9\u2122d/\",\n" + 
				"      \"con th\u00e1\u00ba\u00b1n l\u00e1\u00ba\u00b1n\",\n" + 
				"      \"audio/lizard.mp3\",\n" + 
				"      \"lizard.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"tadpole\",\n" + 
				"      \"/\u00cb\u02c6t\u00c3\u00a6d.p\u00c9\u2122\u00ca\u0160l/\",\n" + 
				"      \"con n\u00c3\u00b2ng n\u00e1\u00bb\u008dc\",\n" + 
				"      \"audio/tadpole.mp3\",\n" + 
				"      \"tadpole.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"frog\",\n" + 
				"      \"/fr\u00c9\u2019g/\",\n" + 
				"      \"con \u00e1\u00ba\u00bfch\",\n" + 
				"      \"audio/frog.mp3\",\n" + 
				"      \"frog.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"tortoise\",\n" + 
				"      \"/\u00cb\u02c6t\u00c9\u201d\u00cb\u0090.t\u00c9\u2122s/\",\n" + 
				"      \"con r\u00c3\u00b9a\",\n" + 
				"      \"audio/tortoise.mp3\",\n" + 
				"      \"tortoise.jpeg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		


		// This is a long list in the same five-field layout, with a "head.png" header and
		// "audio/bai48.mp3" as its lesson audio. Different entries can share the same third field:
		// "chrysanthemum" and "daisy" carry identical third-field text. The list also has "poison
		// oak", "poison sumac" and "poison ivy", each paired with a hyphenated audio name and a
		// spaced ".jpeg" image name. Some slash-wrapped fields mix plain apostrophes and colons
		// with escaped characters, as in the "poison sumac" entry.
		lessons.put("Plants and Trees", "({\n" + 
				"  \"img\": \"head.png\",\n" + 
				"  \"audio\": \"audio/bai48.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"tulip\",\n" + 
				"      \"/\u00cb\u02c6tju\u00cb\u0090.l\u00c9\u00aap/\",\n" + 
				"      \"hoa u\u00e1\u00ba\u00a5t kim c\u00c6\u00b0\u00c6\u00a1ng\",\n" + 
				"      \"audio/tulip.mp3\",\n" + 
				"      \"tulip.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"pansy\",\n" + 
				"      \"/\u00cb\u02c6p\u00c3\u00a6n.zi/\",\n" + 
				"      \"hoa p\u00c4\u0192ng-x\u00c3\u00aa\",\n" + 
				"      \"audio/pansy.mp3\",\n" + 
				"      \"pansy.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"lily\",\n" + 
				"      \"/\u00cb\u02c6l\u00c9\u00aal.i/\",\n" + 
				"      \"hoa hu\u00e1\u00bb\u2021 t\u00c3\u00a2y\",\n" + 
				"      \"audio/lily.mp3\",\n" + 
				"      \"lily.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"chrysanthemum\",\n" + 
				"      \"/kr\u00c9\u00aa\u00cb\u02c6s\u00c3\u00a6nt\u00ce\u00b8.\u00c9\u2122.m\u00c9\u2122m/\",\n" + 
				"      \"hoa c\u00c3\u00bac\",\n" + 
				"      \"audio/chrysanthemum.mp3\",\n" + 
				"      \"chrysanthemum.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"daisy\",\n" + 
				"      \"/\u00cb\u02c6de\u00c9\u00aa.zi/\",\n" + 
				"      \"hoa c\u00c3\u00bac\",\n" + 
				"      \"audio/daisy.mp3\",\n" + 
				"      \"daisy.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"marigold\",\n" + 
				"      \"/\u00cb\u02c6m\u00c3\u00a6r.\u00c9\u00aa.g\u00c9\u2122\u00ca\u0160ld/\",\n" + 
				"      \"c\u00c3\u00bac v\u00e1\u00ba\u00a1n th\u00e1\u00bb\u008d\",\n" + 
				"      \"audio/marigold.mp3\",\n" + 
				"      \"marigold.jpg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"petunia\",\n" + 
				"      \"/p\u00c9\u2122\u00cb\u02c6tju\u00cb\u0090.ni.\u00c9\u2122/\",\n" + 
				"      \"hoa d\u00e1\u00ba\u00a1 y\u00e1\u00ba\u00bfn th\u00e1\u00ba\u00a3o\",\n" + 
				"      \"audio/petunia.mp3\",\n" + 
				"      \"petunia.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"daffodil\",\n" + 
				"      \"/\u00cb\u02c6d\u00c3\u00a6f.\u00c9\u2122.d\u00c9\u00aal/\",\n" + 
				"      \"hoa th\u00e1\u00bb\u00a7y ti\u00c3\u00aan\",\n" + 
				"      \"audio/daffodil.mp3\",\n" + 
				"      \"daffodil.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"crocus\",\n" + 
				"      \"/\u00cb\u02c6kr\u00c9\u2122\u00ca\u0160.k\u00c9\u2122s/\",\n" + 
				"      \"ngh\u00e1\u00bb\u2021 t\u00c3\u00a2y\",\n" + 
				"      \"audio/crocus.mp3\",\n" + 
				"      \"crocus.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hyacinth\",\n" + 
				"      \"/\u00cb\u02c6ha\u00c9\u00aa.\u00c9\u2122.s\u00c9\u00aan\u00ce\u00b8/\",\n" + 
				"      \"d\u00e1\u00ba\u00a1 lan h\u00c6\u00b0\u00c6\u00a1ng\",\n" + 
				"      \"audio/hyacinth.mp3\",\n" + 
				"      \"hyacinth.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"iris\",\n" + 
				"      \"/\u00cb\u02c6a\u00c9\u00aa.r\u00c9\u00aas/\",\n" + 
				"      \"hoa iris\",\n" + 
				"      \"audio/iris.mp3\",\n" + 
				"      \"iris.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"orchid\",\n" + 
				"      \"/\u00cb\u02c6\u00c9\u201d\u00cb\u0090.k\u00c9\u00aad/\",\n" + 
				"      \"phong lan\",\n" + 
				"      \"audio/orchid.mp3\",\n" + 
				"      \"orchid.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"zinnia\",\n" + 
				"      \"/'zinj\u00c9\u2122/\",\n" + 
				"      \"c\u00c3\u00bac zinnia\",\n" + 
				"      \"audio/zinnia.mp3\",\n" + 
				"      \"zinnia.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"gardenia\",\n" + 
				"      \"/g\u00c9\u2018\u00cb\u0090\u00cb\u02c6di\u00cb\u0090.ni.\u00c9\u2122/\",\n" + 
				"      \"hoa d\u00c3 nh d\u00c3 nh\",\n" + 
				"      \"audio/gardenia.mp3\",\n" + 
				"      \"gardenia.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"poinsettia\",\n" + 
				"      \"/\u00cb\u0152p\u00c9\u201d\u00c9\u00aant\u00cb\u02c6set.i.\u00c9\u2122/\",\n" + 
				"      \"hoa tr\u00e1\u00ba\u00a1ng nguy\u00c3\u00aan\",\n" + 
				"      \"audio/poinsettia.mp3\",\n" + 
				"      \"poinsettia.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"violet\",\n" + 
				"      \"/\u00cb\u02c6va\u00c9\u00aa\u00c9\u2122.l\u00c9\u2122t/\",\n" + 
				"      \"hoa violet\",\n" + 
				"      \"audio/violet.mp3\",\n" + 
				"      \"violet.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"buttercup\",\n" + 
				"      \"/\u00cb\u02c6b\u00ca\u0152t.\u00c9\u2122.k\u00ca\u0152p/\",\n" + 
				"      \"hoa mao l\u00c6\u00b0\u00c6\u00a1ng v\u00c3 ng\",\n" + 
				"      \"audio/buttercup.mp3\",\n" + 
				"      \"buttercup.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"rose\",\n" + 
				"      \"/r\u00c9\u2122\u00ca\u0160z/\",\n" + 
				"      \"hoa h\u00e1\u00bb\u201cng\",\n" + 
				"      \"audio/rose.mp3\",\n" + 
				"      \"rose.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bud\",\n" + 
				"      \"/b\u00ca\u0152d/\",\n" + 
				"      \"n\u00e1\u00bb\u00a5\",\n" + 
				"      \"audio/bud.mp3\",\n" + 
				"      \"bud.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"petal\",\n" + 
				"      \"/\u00cb\u02c6pet.\u00c9\u2122l/\",\n" + 
				"      \"c\u00c3\u00a1nh\",\n" + 
				"      \"audio/petal.mp3\",\n" + 
				"      \"petal.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"thorn\",\n" + 
				"      \"/\u00ce\u00b8\u00c9\u201d\u00cb\u0090n/\",\n" + 
				"      \"gai\",\n" + 
				"      \"audio/thorn.mp3\",\n" + 
				"      \"thorn.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"sunflower\",\n" + 
				"      \"/\u00cb\u02c6s\u00ca\u0152n\u00cb\u0152fla\u00ca\u0160\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"h\u00c6\u00b0\u00e1\u00bb\u203ang d\u00c6\u00b0\u00c6\u00a1ng\",\n" + 
				"      \"audio/sunflower.mp3\",\n" + 
				"      \"sunflower.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"sugar cane\",\n" + 
				"      \"/\u00cb\u02c6\u00ca\u0192\u00ca\u0160g.\u00c9\u2122\u00ca\u00b3 ke\u00c9\u00aan/\",\n" + 
				"      \"c\u00c3\u00a2y m\u00c3\u00ada\",\n" + 
				"      \"audio/sugar-cane.mp3\",\n" + 
				"      \"sugar cane.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"rice\",\n" + 
				"      \"/ra\u00c9\u00aas/\",\n" + 
				"      \"c\u00c3\u00a2y l\u00c3\u00baa\",\n" + 
				"      \"audio/rice.mp3\",\n" + 
				"      \"rice.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"wheat\",\n" + 
				"      \"/wi\u00cb\u0090t/\",\n" + 
				"      \"c\u00c3\u00a2y l\u00c3\u00baa m\u00c3\u00ac\",\n" + 
				"      \"audio/wheat.mp3\",\n" + 
				"      \"wheat.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"oats\",\n" + 
				"      \"/\u00c9\u2122\u00ca\u0160ts/\",\n" + 
				"      \"c\u00c3\u00a2y y\u00e1\u00ba\u00bfn m\u00e1\u00ba\u00a1ch\",\n" + 
				"      \"audio/oats.mp3\",\n" + 
				"      \"oats.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"corn\",\n" + 
				"      \"/k\u00c9\u201d\u00cb\u0090n/\",\n" + 
				"      \"c\u00c3\u00a2y ng\u00c3\u00b4\",\n" + 
				"      \"audio/corn.mp3\",\n" + 
				"      \"corn.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"redwood\",\n" + 
				"      \"/\u00cb\u02c6red.w\u00ca\u0160d/\",\n" + 
				"      \"c\u00c3\u00a2y g\u00e1\u00bb\u2014 \u00c4\u2018\u00e1\u00bb\u008f (h\u00e1\u00bb\u008d t\u00c3\u00b9ng, b\u00c3\u00a1ch)\",\n" + 
				"      \"audio/redwood.mp3\",\n" + 
				"      \"redwood.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"palm\",\n" + 
				"      \"/p\u00c9\u2018\u00cb\u0090m/\",\n" + 
				"      \"c\u00c3\u00a2y c\u00e1\u00bb\u008d\",\n" + 
				"      \"audio/palm.mp3\",\n" + 
				"      \"palm.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"eucalyptus\",\n" + 
				"      \"/\u00e2\u20ac\u0161ju\u00cb\u0090k\u00c9\u2122'l\u00c9\u00aapt\u00c9\u2122s/\",\n" + 
				"      \"c\u00c3\u00a2y khuynh di\u00e1\u00bb\u2021p\",\n" + 
				"      \"audio/eucalyptus.mp3\",\n" + 
				"      \"eucalyptus.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"dogwood\",\n" + 
				"      \"/\u00cb\u02c6d\u00c9\u2019g.w\u00ca\u0160d/\",\n" + 
				"      \"c\u00c3\u00a2y s\u00c6\u00a1n th\u00c3\u00b9 du\",\n" + 
				"      \"audio/dogwood.mp3\",\n" + 
				"      \"dogwood.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"magnolia\",\n" + 
				"      \"/m\u00c3\u00a6g\u00cb\u02c6n\u00c9\u2122\u00ca\u0160.li.\u00c9\u2122/\",\n" + 
				"      \"c\u00c3\u00a2y m\u00e1\u00bb\u2122c lan\",\n" + 
				"      \"audio/magnolia.mp3\",\n" + 
				"      \"magnolia.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"poplar\",\n" + 
				"      \"/\u00cb\u02c6p\u00c9\u2019p.l\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"c\u00c3\u00a2y b\u00e1\u00ba\u00a1ch d\u00c6\u00b0\u00c6\u00a1ng\",\n" + 
				"      \"audio/poplar.mp3\",\n" + 
				"      \"poplar.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"willow\",\n" + 
				"      \"/'w\u00c9\u00aal\u00c9\u2122\u00ca\u0160/\",\n" + 
				"      \"c\u00c3\u00a2y li\u00e1\u00bb\u2026u\",\n" + 
				"      \"audio/willow.mp3\",\n" + 
				"      \"willow.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"birch\",\n" + 
				"      \"/b\u00c9\u0153\u00cb\u0090t\u00ca\u0192/\",\n" + 
				"      \"c\u00c3\u00a2y bul\u00c3\u00b4\",\n" + 
				"      \"audio/birch.mp3\",\n" + 
				"      \"birch.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"oak\",\n" + 
				"      \"/\u00c9\u2122\u00ca\u0160k/\",\n" + 
				"      \"c\u00c3\u00a2y s\u00e1\u00bb\u201ci\",\n" + 
				"      \"audio/oak.mp3\",\n" + 
				"      \"oak.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"twig\",\n" + 
				"      \"/tw\u00c9\u00aag/\",\n" + 
				"      \"c\u00c3 nh con\",\n" + 
				"      \"audio/twig.mp3\",\n" + 
				"      \"twig.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"acorn\",\n" + 
				"      \"/\u00cb\u02c6e\u00c9\u00aa.k\u00c9\u201d\u00cb\u0090n/\",\n" + 
				"      \"qu\u00e1\u00ba\u00a3 s\u00e1\u00bb\u201ci\",\n" + 
				"      \"audio/acorn.mp3\",\n" + 
				"      \"acorn.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"pine\",\n" + 
				"      \"/pa\u00c9\u00aan/\",\n" + 
				"      \"c\u00c3\u00a2y th\u00c3\u00b4ng\",\n" + 
				"      \"audio/pine.mp3\",\n" + 
				"      \"pine.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"needle\",\n" + 
				"      \"/\u00cb\u02c6ni\u00cb\u0090.d\u00c4\u00bc/\",\n" + 
				"      \"l\u00c3\u00a1 kim\",\n" + 
				"      \"audio/needle.mp3\",\n" + 
				"      \"needle.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cone\",\n" + 
				"      \"/k\u00c9\u2122\u00ca\u0160n/\",\n" + 
				"      \"qu\u00e1\u00ba\u00a3 h\u00c3\u00acnh n\u00c3\u00b3n\",\n" + 
				"      \"audio/cone.mp3\",\n" + 
				"      \"cone.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"elm\",\n" + 
				"      \"/elm/\",\n" + 
				"      \"c\u00c3\u00a2y \u00c4\u2018u\",\n" + 
				"      \"audio/elm.mp3\",\n" + 
				"      \"elm.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"leaf\",\n" + 
				"      \"/li\u00cb\u0090f/\",\n" + 
				"      \"l\u00c3\u00a1\",\n" + 
				"      \"audio/leaf.mp3\",\n" + 
				"      \"leaf.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"tree\",\n" + 
				"      \"/tri\u00cb\u0090/\",\n" + 
				"      \"c\u00c3\u00a2y\",\n" + 
				"      \"audio/tree.mp3\",\n" + 
				"      \"tree.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"branch\",\n" + 
				"      \"/br\u00c9\u2018\u00cb\u0090nt\u00ca\u0192/\",\n" + 
				"      \"c\u00c3 nh\",\n" + 
				"      \"audio/branch.mp3\",\n" + 
				"      \"branch.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"trunk\",\n" + 
				"      \"/tr\u00ca\u0152\u00c5\u2039k/\",\n" + 
				"      \"th\u00c3\u00a2n c\u00c3\u00a2y\",\n" + 
				"      \"audio/trunk.mp3\",\n" + 
				"      \"trunk.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bark\",\n" + 
				"      \"/b\u00c9\u2018\u00cb\u0090k/\",\n" + 
				"      \"v\u00e1\u00bb\u008f\",\n" + 
				"      \"audio/bark.mp3\",\n" + 
				"      \"bark.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"root\",\n" + 
				"      \"/ru\u00cb\u0090t/\",\n" + 
				"      \"r\u00e1\u00bb\u2026\",\n" + 
				"      \"audio/root.mp3\",\n" + 
				"      \"root.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"holly\",\n" + 
				"      \"/\u00cb\u02c6h\u00c9\u2019l.i/\",\n" + 
				"      \"c\u00c3\u00a2y nh\u00e1\u00bb\u00b1a ru\u00e1\u00bb\u201ci\",\n" + 
				"      \"audio/holly.mp3\",\n" + 
				"      \"holly.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"maple\",\n" + 
				"      \"/\u00cb\u02c6me\u00c9\u00aa.p\u00c4\u00bc/\",\n" + 
				"      \"c\u00c3\u00a2y th\u00c3\u00adch\",\n" + 
				"      \"audio/maple.mp3\",\n" + 
				"      \"maple.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"house plant\",\n" + 
				"      \"/ha\u00ca\u0160s pl\u00c9\u2018\u00cb\u0090nt/\",\n" + 
				"      \"c\u00c3\u00a2y c\u00e1\u00ba\u00a3nh\",\n" + 
				"      \"audio/house-plant.mp3\",\n" + 
				"      \"house plant.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cactus\",\n" + 
				"      \"/\u00cb\u02c6k\u00c3\u00a6k.t\u00c9\u2122s/\",\n" + 
				"      \"x\u00c6\u00b0\u00c6\u00a1ng r\u00e1\u00bb\u201cng\",\n" + 
				"      \"audio/cactus.mp3\",\n" + 
				"      \"cactus.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bushes\",\n" + 
				"      \"/b\u00ca\u0160\u00ca\u0192iz/\",\n" + 
				"      \"c\u00c3\u00a2y b\u00e1\u00bb\u00a5i\",\n" + 
				"      \"audio/bushes.mp3\",\n" + 
				"      \"bushes.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"vine\",\n" + 
				"      \"/va\u00c9\u00aan/\",\n" + 
				"      \"c\u00c3\u00a2y nho\",\n" + 
				"      \"audio/vine.mp3\",\n" + 
				"      \"vine.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"poison oak\",\n" + 
				"      \"/\u00cb\u02c6p\u00c9\u201d\u00c9\u00aa.z\u00c9\u2122n \u00c9\u2122\u00ca\u0160k/\",\n" + 
				"      \"c\u00c3\u00a2y \u00c4\u2018\u00e1\u00bb\u2122c\",\n" + 
				"      \"audio/poison-oak.mp3\",\n" + 
				"      \"poison oak.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"poison sumac\",\n" + 
				"      \"/\u00cb\u02c6p\u00c9\u201d\u00c9\u00aa.z\u00c9\u2122n 'su:m\u00c3\u00a6k/\",\n" + 
				"      \"c\u00c3\u00a2y s\u00c6\u00a1n keo \u00c4\u2018\u00e1\u00bb\u2122c\",\n" + 
				"      \"audio/poison-sumac.mp3\",\n" + 
				"      \"poison sumac.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"poison ivy\",\n" + 
				"      \"/\u00cb\u02c6p\u00c9\u201d\u00c9\u00aa.z\u00c9\u2122n \u00cb\u02c6a\u00c9\u00aa.vi/\",\n" + 
				"      \"c\u00c3\u00a2y s\u00c6\u00a1n \u00c4\u2018\u00e1\u00bb\u2122c\",\n" + 
				"      \"audio/poison-ivy.mp3\",\n" + 
				"      \"poison ivy.jpeg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		

		

		// Unlike the other lessons, this value is one compact line whose escapes are doubled in
		// the Java source. The stored text therefore holds the JSON escapes themselves,
		// backslash-slash and backslash-u sequences, and only a JSON parser turns them into
		// characters. For example, "audio\\/piano.mp3" is stored as audio\/piano.mp3 and parses to
		// audio/piano.mp3. Entries also vary in length. "piano" and "violin" carry a sixth string.
		// "drum" carries a sixth string containing "_AUDIO_" and a seventh element that is itself
		// an array, ["audio/drumstick.mp3"]. So an entry may hold five to seven elements, and not
		// all of them are strings.
		lessons.put("Musical Instruments", "({\"img\":\"head.png\",\"audio\":\"audio/bai75.mp3\",\"type_game\":\"scrabble\",\"list\":[[\"piano\",\"\\/pi\\u02c8\\u00e6n.\\u0259\\u028a\\/\",\"\\u0111\\u00e0n piano\",\"audio\\/piano.mp3\",\"piano.jpg\",\"a. keyboard \\/\\u02c8ki\\u02d0.b\\u0254\\u02d0d\\/ - b\\u00e0n ph\\u00edm\"],[\"sheet music\",\"\\/\\u0283i\\u02d0t \\u02c8mju\\u02d0.z\\u026ak\\/\",\"b\\u1ea3n ghi nh\\u1ea1c\",\"audio\\/sheet-music.mp3\",\"sheet music.jpg\"],[\"ukulele\",\"\\/ju\\u02d0.k\\u0259\\u02c8le\\u026a.li\\/\",\"\\u0111\\u00e0n ghita Ha-oai 4 d\\u00e2y\",\"audio\\/ukulele.mp3\",\"ukulele.jpg\"],[\"mandolin\",\"\\/m\\u00e6n.d\\u0259\\u02c8l\\u026an\\/\",\"\\u0111\\u00e0n m\\u0103ng-\\u0111\\u00f4-lin\",\"audio\\/mandolin.mp3\",\"mandolin.jpg\"],[\"banjo\",\"\\/\\u02c8b\\u00e6n.d\\u0292\\u0259\\u028a\\/\",\"\\u0111\\u00e0n bannjo\",\"audio\\/banjo.mp3\",\"banjo.jpg\"],[\"harp\",\"\\/h\\u0251\\u02d0p\\/\",\"\\u0111\\u00e0n h\\u1ea1c\",\"audio\\/harp.mp3\",\"harp.jpg\"],[\"violin\",\"\\/va\\u026a\\u0259\\u02c8l\\u026an\\/\",\"vi-\\u00f4-l\\u00f4ng\",\"audio\\/violin.mp3\",\"violin.jpg\",\"a. bow \\/ba\\u028a\\/ - v\\u0129\"],[\"viola\",\"\\/va\\u026a\\u02c8\\u0259\\u028a.l\\u0259\\/\",\"\\u0111\\u00e0n an-t\\u00f4\",\"audio\\/viola.mp3\",\"viola.jpg\"],[\"cello\",\"\\/\\u02c8t\\u0283el.\\u0259\\u028a\\/\",\"\\u0111\\u00e0n xe-l\\u00f4\",\"audio\\/cello.mp3\",\"cello.jpg\"],[\"bass\",\"\\/be\\u026as\\/\",\"\\u0111\\u00e0n \\u00e2m tr\\u1ea7m\",\"audio\\/bass.mp3\",\"bass.jpg\"],[\"guitar\",\"\\/g\\u026a\\u02c8t\\u0251\\u02d0\\u02b3\\/\",\"\\u0111\\u00e0n ghi-ta\",\"audio\\/guitar.mp3\",\"guitar.jpg\"],[\"piccolo\",\"\\/\\u02c8p\\u026ak.\\u0259.l\\u0259\\u028a\\/\",\"s\\u00e1o kim\",\"audio\\/piccolo.mp3\",\"piccolo.jpg\"],[\"flute\",\"\\/flu\\u02d0t\\/\",\"s\\u00e1o\",\"audio\\/flute.mp3\",\"flute.jpg\"],[\"bassoon\",\"\\/b\\u0259\\u02c8su\\u02d0n\\/\",\"k\\u00e8n fag\\u00f4t\",\"audio\\/bassoon.mp3\",\"bassoon.jpg\"],[\"oboe\",\"\\/\\u02c8\\u0259\\u028a.b\\u0259\\u028a\\/\",\"k\\u00e8n \\u00f4-boa\",\"audio\\/oboe.mp3\",\"oboe.jpg\"],[\"clarinet\",\"\\/\\u02cckl\\u00e6r.\\u026a\\u02c8net\\/\",\"k\\u00e8n clarinet\",\"audio\\/clarinet.mp3\",\"clarinet.jpg\"],[\"tambourine\",\"\\/\\u02cct\\u00e6m.b\\u0259\\u02c8ri\\u02d0n\\/\",\"tr\\u1ed1ng pr\\u00f4v\\u0103ng\",\"audio\\/tambourine.mp3\",\"tambourine.jpg\"],[\"cymbals\",\"\\/\\u02c8s\\u026am.b\\u0259lz\\/\",\"c\\u00e1i ch\\u0169m ch\\u1ecde\",\"audio\\/cymbals.mp3\",\"cymbals.jpg\"],[\"drum\",\"\\/dr\\u028cm\\/\",\"c\\u00e1i tr\\u1ed1ng\",\"audio\\/drum.mp3\",\"drum.jpg\",\"a. drumstick _AUDIO_ \\/\\u02c8dr\\u028cm.st\\u026ak\\/ - d\\u00f9i tr\\u1ed1ng\",[\"audio/drumstick.mp3\"]],[\"conga\",\"\\/\\u02c8k\\u0252\\u014b.g\\u0259\\/\",\"tr\\u1ed1ng s\\u1eed d\\u1ee5ng trong \\u0111i\\u1ec7u nh\\u1ea3y M\\u0129 Latinh\",\"audio\\/conga.mp3\",\"conga.jpg\"],[\"kettledrum\",\"\\/\\u02c8ket.\\u013c.dr\\u028cm\\/\",\"tr\\u1ed1ng \\u0111\\u1ecbnh \\u00e2m\",\"audio\\/kettledrum.mp3\",\"kettledrum.jpg\"],[\"bongos\",\"\\/\\u02c8b\\u0252\\u014b.g\\u0259\\u028az\\/\",\"tr\\u1ed1ng nh\\u1ecf g\\u00f5 b\\u1eb1ng tay\",\"audio\\/bongos.mp3\",\"bongos.jpg\"],[\"trombone\",\"\\/tr\\u0252m\\u02c8b\\u0259\\u028an\\/\",\"k\\u00e8n trombon\",\"audio\\/trombone.mp3\",\"trombone.jpg\"],[\"saxophone\",\"\\/\\u02c8s\\u00e6k.s\\u0259.f\\u0259\\u028an\\/\",\"k\\u00e8n x\\u1eafc-s\\u00f4\",\"audio\\/saxophone.mp3\",\"saxophone.jpg\"],[\"trumpet\",\"\\/\\u02c8tr\\u028cm.p\\u026at\\/\",\"k\\u00e8n trompet\",\"audio\\/trumpet.mp3\",\"trumpet.jpg\"],[\"French horn\",\"\\/frent\\u0283 h\\u0254\\u02d0n\\/\",\"k\\u00e8n c\\u00f3 ngu\\u1ed3n g\\u1ed1c t\\u1eeb Ph\\u00e1p\",\"audio\\/French-horn.mp3\",\"French horn.jpg\"],[\"tuba\",\"\\/\\u02c8tju\\u02d0.b\\u0259\\/\",\"k\\u00e8n tuba\",\"audio\\/tuba.mp3\",\"tuba.jpg\"],[\"accordion\",\"\\/\\u0259\\u02c8k\\u0254\\u02d0.di.\\u0259n\\/\",\"\\u0111\\u00e0n x\\u1ebfp\",\"audio\\/accordion.mp3\",\"accordion.jpg\"],[\"organ\",\"\\/\\u02c8\\u0254\\u02d0.g\\u0259n\\/\",\"\\u0111\\u00e0n phong c\\u1ea7m\",\"audio\\/organ.mp3\",\"organ.jpg\"],[\"harmonica\",\"\\/h\\u0251\\u02d0\\u02c8m\\u0252n.\\u026a.k\\u0259\\/\",\"k\\u00e8n acmonica\",\"audio\\/harmonica.mp3\",\"harmonica.jpg\"],[\"xylophone\",\"\\/\\u02c8za\\u026a.l\\u0259.f\\u0259\\u028an\\/\",\"m\\u1ed9c c\\u1ea7m\",\"audio\\/xylophone.mp3\",\"xylophone.jpg\"]]});");

		

		// This lesson's "img" is "birds.png" rather than the "head" image most lessons use, so the
		// header image has to be read from each lesson's text. The "pigeon" third field ends with
		// a space before its closing quote, and JSON keeps that space as part of the value. The
		// "pelican" entry is indented with a tab character, "\t", instead of spaces. A tab is JSON
		// whitespace, so the parsed entry is the same as its neighbours. The last entry's third
		// field holds a parenthesised note after the main text.
		lessons.put("Birds", "({\n" + 
				"  \"img\": \"birds.png\",\n" + 
				"  \"audio\": \"audio/bai51.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"pigeon\",\n" + 
				"      \"/\u00cb\u02c6p\u00c9\u00aad\u00ca\u2019.\u00c9\u2122n/\",\n" + 
				"      \"b\u00e1\u00bb\u201c c\u00c3\u00a2u \",\n" + 
				"      \"audio/pigeon.mp3\",\n" + 
				"      \"pigeon.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hummingbird\",\n" + 
				"      \"/\u00cb\u02c6h\u00ca\u0152m.\u00c9\u00aa\u00c5\u2039.b\u00c9\u0153\u00cb\u0090d/\",\n" + 
				"      \"chim ru\u00e1\u00bb\u201ci\",\n" + 
				"      \"audio/hummingbird.mp3\",\n" + 
				"      \"hummingbird.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"crow\",\n" + 
				"      \"/kr\u00c9\u2122\u00ca\u0160/\",\n" + 
				"      \"con qu\u00e1\u00ba\u00a1\",\n" + 
				"      \"audio/crow.mp3\",\n" + 
				"      \"crow.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"seagull\",\n" + 
				"      \"/si\u00cb\u0090.g\u00ca\u0152l/\",\n" + 
				"      \"m\u00c3\u00b2ng bi\u00e1\u00bb\u0192n, h\u00e1\u00ba\u00a3i \u00c3\u00a2u\",\n" + 
				"      \"audio/seagull.mp3\",\n" + 
				"      \"seagull.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"eagle\",\n" + 
				"      \"/\u00cb\u02c6i\u00cb\u0090.g\u00c4\u00bc/\",\n" + 
				"      \"\u00c4\u2018\u00e1\u00ba\u00a1i b\u00c3 ng\",\n" + 
				"      \"audio/eagle.mp3\",\n" + 
				"      \"eagle.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"owl\",\n" + 
				"      \"/a\u00ca\u0160l/\",\n" + 
				"      \"con c\u00c3\u00ba\",\n" + 
				"      \"audio/owl.mp3\",\n" + 
				"      \"owl.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"hawk\",\n" + 
				"      \"/h\u00c9\u201d\u00cb\u0090k/\",\n" + 
				"      \"di\u00e1\u00bb\u0081u h\u00c3\u00a2u\",\n" + 
				"      \"audio/hawk.mp3\",\n" + 
				"      \"hawk.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"bluejay\",\n" + 
				"      \"/blu\u00cb\u0090 d\u00ca\u2019e\u00c9\u00aa/\",\n" + 
				"      \"chim gi\u00e1\u00ba\u00bb c\u00c3\u00b9i xanh\",\n" + 
				"      \"audio/bluejay.mp3\",\n" + 
				"      \"bluejay.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"robin\",\n" + 
				"      \"/\u00cb\u02c6r\u00c9\u2019b.\u00c9\u00aan/\",\n" + 
				"      \"chim c\u00e1\u00bb\u2022 \u00c4\u2018\u00e1\u00bb\u008f\",\n" + 
				"      \"audio/robin.mp3\",\n" + 
				"      \"robin.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"sparrow\",\n" + 
				"      \"/\u00cb\u02c6sp\u00c3\u00a6r.\u00c9\u2122\u00ca\u0160/\",\n" + 
				"      \"chim s\u00e1\u00ba\u00bb\",\n" + 
				"      \"audio/sparrow.mp3\",\n" + 
				"      \"sparrow.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"cardinal\",\n" + 
				"      \"/\u00cb\u02c6k\u00c9\u2018\u00cb\u0090.d\u00c9\u00aa.n\u00c9\u2122l/\",\n" + 
				"      \"chim gi\u00c3\u00a1o ch\u00e1\u00bb\u00a7\",\n" + 
				"      \"audio/cardinal.mp3\",\n" + 
				"      \"cardinal.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"ostrich\",\n" + 
				"      \"/\u00cb\u02c6\u00c9\u2019s.tr\u00c9\u00aat\u00ca\u0192/\",\n" + 
				"      \"\u00c4\u2018\u00c3  \u00c4\u2018i\u00e1\u00bb\u0192u ch\u00c3\u00a2u Phi\",\n" + 
				"      \"audio/ostrich.mp3\",\n" + 
				"      \"ostrich.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"egg\",\n" + 
				"      \"/eg/\",\n" + 
				"      \"tr\u00e1\u00bb\u00a9ng\",\n" + 
				"      \"audio/egg.mp3\",\n" + 
				"      \"egg.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"canary\",\n" + 
				"      \"/k\u00c9\u2122\u00cb\u02c6ne\u00c9\u2122.ri/\",\n" + 
				"      \"chim ho\u00c3 ng y\u00e1\u00ba\u00bfn\",\n" + 
				"      \"audio/canary.mp3\",\n" + 
				"      \"canary.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"parakeet\",\n" + 
				"      \"/\u00cb\u0152p\u00c3\u00a6r.\u00c9\u2122\u00cb\u02c6ki\u00cb\u0090t/\",\n" + 
				"      \"v\u00e1\u00ba\u00b9t \u00c4\u2018u\u00c3\u00b4i d\u00c3 i\",\n" + 
				"      \"audio/parakeet.mp3\",\n" + 
				"      \"parakeet.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"parrot\",\n" + 
				"      \"/\u00cb\u02c6p\u00c3\u00a6r.\u00c9\u2122t/\",\n" + 
				"      \"v\u00e1\u00ba\u00b9t\",\n" + 
				"      \"audio/parrot.mp3\",\n" + 
				"      \"parrot.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"woodpecker\",\n" + 
				"      \"/\u00cb\u02c6w\u00ca\u0160d\u00cb\u0152pek.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"chim g\u00c3\u00b5 ki\u00e1\u00ba\u00bfn\",\n" + 
				"      \"audio/woodpecker.mp3\",\n" + 
				"      \"woodpecker.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"peacock\",\n" + 
				"      \"/\u00cb\u02c6pi\u00cb\u0090.k\u00c9\u2019k/\",\n" + 
				"      \"con c\u00c3\u00b4ng tr\u00e1\u00bb\u2018ng\",\n" + 
				"      \"audio/peacock.mp3\",\n" + 
				"      \"peacock.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"pheasant\",\n" + 
				"      \"/\u00cb\u02c6fez.\u00c9\u2122nt/\",\n" + 
				"      \"g\u00c3  l\u00c3\u00b4i\",\n" + 
				"      \"audio/pheasant.mp3\",\n" + 
				"      \"pheasant.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"turkey\",\n" + 
				"      \"/\u00cb\u02c6t\u00c9\u0153\u00cb\u0090.ki/\",\n" + 
				"      \"g\u00c3  t\u00c3\u00a2y\",\n" + 
				"      \"audio/turkey.mp3\",\n" + 
				"      \"turkey.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"rooster\",\n" + 
				"      \"/\u00cb\u02c6ru\u00cb\u0090.st\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"g\u00c3  tr\u00e1\u00bb\u2018ng\",\n" + 
				"      \"audio/rooster.mp3\",\n" + 
				"      \"rooster.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"chick\",\n" + 
				"      \"/t\u00ca\u0192\u00c9\u00aak/\",\n" + 
				"      \"g\u00c3  con\",\n" + 
				"      \"audio/chick.mp3\",\n" + 
				"      \"chick.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"chicken\",\n" + 
				"      \"/\u00cb\u02c6t\u00ca\u0192\u00c9\u00aak.\u00c9\u00aan/\",\n" + 
				"      \"g\u00c3 \",\n" + 
				"      \"audio/chicken.mp3\",\n" + 
				"      \"chicken.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"pelican\",\n" + 
				"      \"/\u00cb\u02c6pel.\u00c9\u00aa.k\u00c9\u2122n/\",\n" +
				"\t   \"con b\u00e1\u00bb\u201c n\u00c3\u00b4ng\",\n" + 
				"      \"audio/pelican.mp3\",\n" + 
				"      \"pelican.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"duck\",\n" + 
				"      \"/d\u00ca\u0152k/\",\n" + 
				"      \"v\u00e1\u00bb\u2039t\",\n" + 
				"      \"audio/duck.mp3\",\n" + 
				"      \"duck.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"goose\",\n" + 
				"      \"/gu\u00cb\u0090s/\",\n" + 
				"      \"ng\u00e1\u00bb\u2014ng\",\n" + 
				"      \"audio/goose.mp3\",\n" + 
				"      \"goose.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"penguin\",\n" + 
				"      \"/\u00cb\u02c6pe\u00c5\u2039.gw\u00c9\u00aan/\",\n" + 
				"      \"chim c\u00c3\u00a1nh c\u00e1\u00bb\u00a5t\",\n" + 
				"      \"audio/penguin.mp3\",\n" + 
				"      \"penguin.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"swan\",\n" + 
				"      \"/sw\u00c9\u2019n/\",\n" + 
				"      \"thi\u00c3\u00aan nga\",\n" + 
				"      \"audio/swan.mp3\",\n" + 
				"      \"swan.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"flamingo\",\n" + 
				"      \"/fl\u00c9\u2122\u00cb\u02c6m\u00c9\u00aa\u00c5\u2039.g\u00c9\u2122\u00ca\u0160/\",\n" + 
				"      \"chim h\u00e1\u00bb\u201cng h\u00e1\u00ba\u00a1c\",\n" + 
				"      \"audio/flamingo.mp3\",\n" + 
				"      \"flamingo.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"stork\",\n" + 
				"      \"/st\u00c9\u201d\u00cb\u0090k/\",\n" + 
				"      \"con c\u00c3\u00b2\",\n" + 
				"      \"audio/stork.mp3\",\n" + 
				"      \"stork.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"nest\",\n" + 
				"      \"/nest/\",\n" + 
				"      \"c\u00c3\u00a1i t\u00e1\u00bb\u2022\",\n" + 
				"      \"audio/nest.mp3\",\n" + 
				"      \"nest.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"roadrunner\",\n" + 
				"      \"/\u00cb\u02c6r\u00c9\u2122\u00ca\u0160d\u00cb\u0152r\u00ca\u0152n.\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"g\u00c3  l\u00c3\u00b4i \u00c4\u2018u\u00c3\u00b4i d\u00c3 i (\u00e1\u00bb\u0178 M\u00c3\u00aahico v\u00c3  mi\u00e1\u00bb\u0081n nam n\u00c6\u00b0\u00e1\u00bb\u203ac M\u00c4\u00a9)\",\n" + 
				"      \"audio/roadrunner.mp3\",\n" + 
				"      \"roadrunner.jpeg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		
		
		// This is the last and shortest lesson, with thirteen entries from "snail" to "lobster" in
		// the five-field layout. Its header values are "head.png" and "audio/bai49.mp3". After
		// this put returns, the initializer ends and the map holds twelve lessons. The twelve keys
		// are all different, so no put replaced an earlier one: HashMap.put with an existing key
		// would overwrite the earlier value and leave the count lower. Adding a lesson means
		// adding another put here with a new, exact key.
		lessons.put("Simple Animals", "({\n" + 
				"  \"img\": \"head.png\",\n" + 
				"  \"audio\": \"audio/bai49.mp3\",\n" + 
				"  \"type_game\": \"scrabble\",\n" + 
				"  \"list\": [\n" + 
				"    [\n" + 
				"      \"snail\",\n" + 
				"      \"/sne\u00c9\u00aal/\",\n" + 
				"      \"\u00e1\u00bb\u2018c s\u00c3\u00aan\",\n" + 
				"      \"audio/snail.mp3\",\n" + 
				"      \"snail.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"oyster\",\n" + 
				"      \"/\u00cb\u02c6\u00c9\u201d\u00c9\u00aa.st\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"con h\u00c3 u\",\n" + 
				"      \"audio/oyster.mp3\",\n" + 
				"      \"oyster.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"mussel\",\n" + 
				"      \"/\u00cb\u02c6m\u00ca\u0152s.\u00c9\u2122l/\",\n" + 
				"      \"con trai\",\n" + 
				"      \"audio/mussel.mp3\",\n" + 
				"      \"mussel.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"slug\",\n" + 
				"      \"/sl\u00ca\u0152g/\",\n" + 
				"      \"s\u00c3\u00aan kh\u00c3\u00b4ng v\u00e1\u00bb\u008f\",\n" + 
				"      \"audio/slug.mp3\",\n" + 
				"      \"slug.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"squid\",\n" + 
				"      \"/skw\u00c9\u00aad/\",\n" + 
				"      \"m\u00e1\u00bb\u00b1c \u00e1\u00bb\u2018ng\",\n" + 
				"      \"audio/squid.mp3\",\n" + 
				"      \"squid.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"octopus\",\n" + 
				"      \"/\u00cb\u02c6\u00c9\u2019k.t\u00c9\u2122.p\u00c9\u2122s/\",\n" + 
				"      \"b\u00e1\u00ba\u00a1ch tu\u00e1\u00bb\u2122c\",\n" + 
				"      \"audio/octopus.mp3\",\n" + 
				"      \"octopus.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"starfish\",\n" + 
				"      \"/\u00cb\u02c6st\u00c9\u2018\u00cb\u0090.f\u00c9\u00aa\u00ca\u0192/\",\n" + 
				"      \"sao bi\u00e1\u00bb\u0192n\",\n" + 
				"      \"audio/starfish.mp3\",\n" + 
				"      \"starfish.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"shrimp\",\n" + 
				"      \"/\u00ca\u0192r\u00c9\u00aamp/\",\n" + 
				"      \"t\u00c3\u00b4m\",\n" + 
				"      \"audio/shrimp.mp3\",\n" + 
				"      \"shrimp.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"crab\",\n" + 
				"      \"/kr\u00c3\u00a6b/\",\n" + 
				"      \"cua\",\n" + 
				"      \"audio/crab.mp3\",\n" + 
				"      \"crab.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"scallop\",\n" + 
				"      \"/\u00cb\u02c6sk\u00c9\u2019l.\u00c9\u2122p/\",\n" + 
				"      \"con \u00c4\u2018i\u00e1\u00bb\u2021p\",\n" + 
				"      \"audio/scallop.mp3\",\n" + 
				"      \"scallop.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"worm\",\n" + 
				"      \"/w\u00c9\u0153\u00cb\u0090m/\",\n" + 
				"      \"con giun\",\n" + 
				"      \"audio/worm.mp3\",\n" + 
				"      \"worm.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"jellyfish\",\n" + 
				"      \"/\u00cb\u02c6d\u00ca\u2019el.i.f\u00c9\u00aa\u00ca\u0192/\",\n" + 
				"      \"con s\u00e1\u00bb\u00a9a\",\n" + 
				"      \"audio/jellyfish.mp3\",\n" + 
				"      \"jellyfish.jpeg\"\n" + 
				"    ],\n" + 
				"    [\n" + 
				"      \"lobster\",\n" + 
				"      \"/\u00cb\u02c6l\u00c9\u2019b.st\u00c9\u2122\u00ca\u00b3/\",\n" + 
				"      \"t\u00c3\u00b4m h\u00c3\u00b9m\",\n" + 
				"      \"audio/lobster.mp3\",\n" + 
				"      \"lobster.jpeg\"\n" + 
				"    ]\n" + 
				"  ]\n" + 
				"});");
		
		
	}
	
	
	
	/**
	 * Looks up the lesson text stored under the given name and hands it back unchanged, still
	 * wrapped in "(" and ");". The caller must strip that wrapper before parsing the text as JSON.
	 * Matching is exact and case-sensitive through String.equals. For example,
	 * getLesson("Insects") returns the Insects text, while getLesson("insects") returns null.
	 */
	public String getLesson(String lessonName)
	{
		// HashMap.get returns null both for a name that was never stored and for a null argument,
		// since no null key was put. Because every stored value is a non-null string literal, a
		// null result here always means "no such lesson". Java strings are immutable, so the
		// caller cannot change the stored text through the returned reference.
		return lessons.get(lessonName);
	}
	
	/**
	 * Reports whether a lesson is stored under exactly this name, using the same case-sensitive
	 * matching as getLesson. For example, hasLesson("The Universe") is true and
	 * hasLesson("Universe") is false. Because no null value was ever stored, this returns true
	 * exactly when getLesson with the same name returns a non-null string. A caller can use either
	 * check to guard before parsing.
	 */
	public boolean hasLesson(String lessonName)
	{
		// containsKey checks only for the key and never reads the value, so this call does no JSON
		// work. A null argument returns false, because the initializer never stores a null key.
		return lessons.containsKey(lessonName);
	}
	
	
	
}
