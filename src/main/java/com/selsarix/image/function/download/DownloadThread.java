/*
 * Runs one background HandlerThread that copies lesson and word data between Firebase Realtime
 * Database and Storage, scraped web pages and local ActiveAndroid models. Firebase read listeners
 * never do the work themselves: they post a Message to workerHandler, and dispatchMessage routes
 * it by arg1 to the step that runs on this thread. One flow builds the remote data: message 13
 * uploads each lesson's word images and mp3 files and writes word nodes, one lesson at a time. The
 * other flow saves locally: requestLessonList leads through message 9 to saveLessons and
 * saveLessonImage, and requestLessonWords leads through message 11 to saveLessonWords,
 * saveWordFiles and finishLesson. Both local flows share dowloadCount, and the word flow also
 * shares lessonId and pendingWords. The thread must be started and initHandlers called before any
 * request, because every listener posts through workerHandler.
 */
package com.selsarix.image.function.download;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.activeandroid.query.Delete;
import com.selsarix.image.AKApplication;
import com.selsarix.image.function.study.CallBackSuccessFail;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;
import com.selsarix.image.model.WordListJsonModel;
import com.selsarix.image.utils.AKDataUtils;
import com.selsarix.image.utils.AKUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;

import core.util.DLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * getInstance creates one shared instance of this class, and callers start it as a HandlerThread.
 * Its looper backs workerHandler, so the scraping, parsing and local saves posted to it run off
 * the main thread.
 */
public class DownloadThread extends HandlerThread {
    /**
     * Gets progress, error and completion for the lesson-list save, reported from the
     * saveLessonImage callbacks and the sign-in failure path.
     */
    private DownLoadAllLessonListener lessonListener;
    /**
     * Gets per-lesson progress for word file downloads; every call carries the id of the lesson
     * whose words are being saved.
     */
    private DownLoadWordListener wordListener;
    /**
     * Supplies stored word JSON for some lesson names, used in place of the HTTP fetch when
     * hasLesson matches.
     */
    HandleWrongFormat wrongFormat = new HandleWrongFormat();
    /**
     * workerHandler runs on this thread's looper and mainHandler on the application's main looper;
     * both stay null until initHandlers runs.
     */
    private Handler workerHandler, mainHandler;
    /**
     * Shared counter of finished file events. saveLessons and saveLessonWords each reset it to 0,
     * so the two local flows can't count at the same time without mixing their progress.
     */
    int dowloadCount = 0;
    /**
     * Id of the lesson whose words are being saved; -1 means no word download is running and the
     * next request may start at once.
     */
    private long lessonId = -1;
    // Lessons whose words were requested while another lesson was downloading, in request order.
    private final List<BundleWord> pendingWords = new ArrayList<>();
    public void setLessonListener(DownLoadAllLessonListener lessonListen){
        lessonListener = lessonListen;
    }
    public void setWordListener(DownLoadWordListener wordListen){
        this.wordListener = wordListen;
    }

    public long getLessonId() {
        return lessonId;
    }
    /**
     * finishLesson calls this with -1 to mark the word flow idle, which lets saveLessonWords start
     * the next request.
     */
    public void setLessionId(long id) {
        lessonId = id;
    }
    /**
     * The name becomes the thread name and is visible in thread dumps.
     */
    public DownloadThread(String name) {
        super(name);
    }
    private static DownloadThread instance;
    /**
     * Creates the instance on first call only and returns it without starting it, so the caller
     * still has to call start and then initHandlers.
     */
    public static DownloadThread getInstance() {
        if(instance == null) {
            instance = new DownloadThread("download");
        }
        return instance;
    }

    /**
     * Progress is a percentage from 0 to 100 built from the file events of one lesson, two per
     * word.
     */
    public interface DownLoadWordListener {
        void onComplete(int progress, long lessionId);

        void onError(Exception err, long lessionId);

        void onProgress(int progress, long lessionId);
    }

    /**
     * Progress here is the share of lessons whose picture has arrived or failed, as a percentage.
     */
    public interface DownLoadAllLessonListener {
        void onComplete(int progress);

        void onError(Exception err);

        void onProgress(int progress);
    }

    /**
     * Must run after start: HandlerThread.getLooper returns null while the thread isn't alive, and
     * it waits for the looper once the thread has started.
     */
    public void initHandlers() {
        mainHandler = new Handler(AKApplication.getInstance().getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // arg1 picks the event: 5 passes msg.obj as the error, 2 passes arg2 as the
                // progress, and 3 reports completion at 100.
                switch (msg.arg1){
                    // download error
                    case 5:
                        if(lessonListener != null) {
                            lessonListener.onError((Exception) msg.obj);
                        }

                        break;
                    // download progress
                    case 2:
                        if(lessonListener != null) {
                            lessonListener.onProgress(msg.arg2);
                        }

                        break;
                    // download complete
                    case 3:
                        if(lessonListener != null) {
                            lessonListener.onComplete(100);
                        }

                        break;
                }
                // Returning false leaves the message to Handler.handleMessage as well, which does
                // nothing by default.
                return false;
            }
        });
        // Every message sent to this handler is processed in order on this thread, so the steps
        // dispatched below never overlap with each other.
        workerHandler = new Handler(getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // This is the class's own private router, not Handler.dispatchMessage, because the
                // call is made inside an anonymous Callback of DownloadThread.
                dispatchMessage(msg);

                return false;
            }
        });
    }

    private void dispatchMessage(Message msg) {
        // Routes by arg1. Code 7 starts the upload flow only when arg2 is 8, code 13 carries the
        // list of lessons still to process, and code 11 carries a BundleWord.
        switch (msg.arg1){
            // request all lessons
            case 7:
                if(msg.arg2 == 8) {
                    requestLessonSnapshot();
                }
                break;
            // lesson snapshot received for upload
            case 8:
                processLessonSnapshot(msg);
                break;
            // lesson snapshot received for local save
            case 9:
                saveLessons(msg);
                break;
            case 10:
                uploadLessonImages();
                break;
            // words of one lesson received
            case 11:
                saveLessonWords((BundleWord) msg.obj);
                break;
            case 12:
                uploadJapaneseMeanings((DataSnapshot) msg.obj);
                break;
            // next lesson in the upload loop
            case 13:
                DLog.d("selsarix", "selsarix up recieve message loop");
                downloadLessonWords((List<DataSnapshot>) msg.obj);
                break;
        }
    }

    /**
     * The listener stays registered after the first read, so each later change under "lesson"
     * posts another message 8 and starts a new pass of the upload loop.
     */
    private void requestLessonSnapshot() {
        DatabaseReference mDatabaseReference = FirebaseDatabase.getInstance().getReference().child("lesson");
        mDatabaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // obtainMessage takes the message from the pool and targets workerHandler, so
                // sendToTarget queues it on this thread.
                Message msg = workerHandler.obtainMessage();
                msg.arg1 = 8;
                msg.obj = dataSnapshot;
                msg.sendToTarget();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Reads four index pages. For each link in the first element with both classes comment_bai_hoc
     * and clear, it streams the linked image into Storage under Lesson/<title>.jpg and then writes
     * a Lesson node. Jsoup and openStream block, which is why this runs on the worker thread. An
     * IOException ends the loop, so pages and links after the failing one are not processed.
     */
    private void uploadLessonImages() {
        List<String> urlLession = new ArrayList<>();
        urlLession.add("https://www.tienganh123.com/tu-dien-tieng-anh-bang-hinh-anh/p/1");
        urlLession.add("https://www.tienganh123.com/tu-dien-tieng-anh-bang-hinh-anh/p/2");
        urlLession.add("https://www.tienganh123.com/tu-dien-tieng-anh-bang-hinh-anh/p/3");
        urlLession.add("https://www.tienganh123.com/tu-dien-tieng-anh-bang-hinh-anh/p/4");
        final DatabaseReference mDatabaseReference = FirebaseDatabase.getInstance().getReference("lesson");
        StorageReference storageRef = FirebaseStorage.getInstance().getReference();
        try {

            for (String url : urlLession) {
                // first() returns null when no element matches, and select on null throws a
                // NullPointerException, which the IOException catch below doesn't handle.
                Elements box = Jsoup.connect(url).get().select(".comment_bai_hoc.clear").first().select("a");
                for (Element anchor : box) {
                    final String link = anchor.attr("href");
                    String src = anchor.select("img").attr("src");
                    final String title = anchor.attr("title");
                    // java.net.URL doesn't encode spaces, so they are replaced by %20 by hand; for
                    // example, "a b.jpg" becomes "a%20b.jpg".
                    URL imageUrl = new URL(src.replaceAll(" ", "%20"));
                    InputStream stream = imageUrl.openStream();
                    // The title with spaces turned into underscores names the stored file; for
                    // example, "At the zoo" becomes Lesson/At_the_zoo.jpg.
                    String fileName = title.replaceAll(" ", "_");
                    final String linkFile = "Lesson/" + fileName + ".jpg";
                    StorageReference lessonImageRef = storageRef.child(linkFile);
                    UploadTask uploadTask = lessonImageRef.putStream(stream);

                    uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            DLog.d("selsarix", "selsarix link " + link);
                            Lesson model = new Lesson();
                            model.setLinkSource(link);
                            model.setLinkImageUrl(taskSnapshot.getDownloadUrl().toString());
                            model.setName(title);
                            model.setLinkImageFile(linkFile);
                            // create new key firefabase
                            String keyDown = mDatabaseReference.push().getKey();
                            model.setKeyFireBase(keyDown);
                            mDatabaseReference.child(keyDown).setValue(model);
                        }
                    });
                    uploadTask.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception exception) {

                        }
                    });


                }
            }


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the upload list from the "lesson" snapshot in child order and leaves out only the
     * lesson whose name equals "a workshop", ignoring case.
     */
    private void processLessonSnapshot(Message msg) {
        DataSnapshot dataSnapshot = (DataSnapshot) msg.obj;
        List<DataSnapshot> listDown = new ArrayList<>();
        for(DataSnapshot snapshot: dataSnapshot.getChildren()) {
            // getValue maps the child into a Lesson, and getName must not return null, or
            // equalsIgnoreCase throws.
            Lesson lession = snapshot.getValue(Lesson.class);
            if(!lession.getName().equalsIgnoreCase("a workshop")) {
                listDown.add(snapshot);
            }
        }
        // Every lesson except the one named "a workshop" goes into the upload loop.
        downloadLessonWords(listDown);
    }



    /**
     * Takes one lesson from the head of the list, removes it, and uploads its words. The shortened
     * list is passed on through sendLessonRequest when this lesson is done, so the lessons run one
     * after another. An empty list ends the loop.
     */
    private void downloadLessonWords(List<DataSnapshot> listDown) {
        if(listDown.size() == 0) {
            return;
        }
        Gson gson = new Gson();
        final DatabaseReference wordDatabase = FirebaseDatabase.getInstance().getReference().child("word");
        StorageReference wordImageStorage = FirebaseStorage.getInstance().getReference();
        final DatabaseReference managerDatabaseRef = FirebaseDatabase.getInstance().getReference();
        // The lesson is read from the head snapshot before remove(0), because the snapshot key is
        // still needed below to tie the words and wordSize to it.
        final Lesson lession = listDown.get(0).getValue(Lesson.class);
        DLog.d("selsarix", "selsarix up lesson " + lession.getName() + " - " + listDown.size());
        final DataSnapshot snapshot = listDown.get(0);
        listDown.remove(0);
        try {
            String url = lession.getLinkSource().replace(" ", "%20");
            // The element with id box_vocab holds, in its file_json attribute, the URL of the
            // lesson's word list in JSON.
            Element docBox = Jsoup.connect(url).get().getElementById("box_vocab");
            String jsonUrl = docBox.attr("file_json");
            String jsonSource = null;
            if (wrongFormat.hasLesson(lession.getName())) {
                jsonSource = wrongFormat.getLesson(lession.getName());
            } else {
                HttpClient httpclient = new DefaultHttpClient();
                HttpResponse response = null;
                // Only a 200 response fills jsonSource; any other status leaves it null, and the
                // substring below then throws into the catch, which moves on to the next lesson.
                response = httpclient.execute(new HttpGet(jsonUrl));
                StatusLine statusLine = response.getStatusLine();
                if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    response.getEntity().writeTo(out);
                    jsonSource = out.toString();
                    jsonSource = jsonSource.trim();
                    out.close();
                }
            }
            // Drops the first character and the last two. For a string of length 10, the
            // characters at positions 1 to 7 are kept, 8 in all, which leaves the text that Gson
            // parses.
            jsonSource = jsonSource.substring(1, jsonSource.length() - 2);
            WordListJsonModel value = gson.fromJson(jsonSource, WordListJsonModel.class);
            DLog.d("selsarix", "selsarix");
            jsonUrl = jsonUrl.substring(0, jsonUrl.indexOf("data"));
            // A lesson with no rows schedules the next lesson right away, because no callback
            // would ever do it.
            if(value == null || value.getRows() == null || value.getRows().size() == 0) {
                DLog.d("selsarix", "selsarix up error empty lesson  " + lession.getName());
                sendLessonRequest(listDown);
                return;
            }
            // Each lesson has its own counter, shared by every callback of this lesson. Each word
            // adds exactly two callbacks, one for the image and one for the mp3, success or failure,
            // so the next lesson starts only after rows*2 of them. For 15 rows that is 30. A row
            // that throws moves on through the catch, and this lesson's callbacks then never reach
            // rows*2.
            final AtomicInteger uploadCount = new AtomicInteger();
            // The row count is written under the lesson as wordSize before any upload, so it
            // reflects the JSON and not how many uploads succeed.
            managerDatabaseRef.child("lesson").child(snapshot.getKey()).child("wordSize").setValue(value.getRows().size());
            for (int i = 0; i < value.getRows().size(); i++) {
                // Columns are used by position: 0 is the word, 1 the spelling, 2 the Vietnamese
                // meaning, 3 the mp3 path and 4 the image path.
                List<String> row = value.getRows().get(i);
                final Word word = new Word();
                String name = row.get(0).trim();
                if (name.contains("(") && name.contains(")")) {
                    // Removes the first bracketed part, brackets included, and trims; for example,
                    // "bat (animal)" becomes "bat".
                    name = name.replace(name.substring(name.indexOf("("), name.indexOf(")") + 1), "").trim();
                }
                word.setName(name);
                word.setSpelling(row.get(1).trim());
                String viet = row.get(2).trim();
                if (viet.contains("-")) {
                    // Keeps only the text after the first hyphen; for example, "n - con dơi"
                    // becomes "con dơi".
                    viet = viet.substring(viet.indexOf("-") + 1, viet.length());
                    viet = viet.trim();
                }
                word.setMeanVn(viet);
                word.setKeyLessonFirebase(snapshot.getKey());
                // The key is created before the uploads, so both callbacks write the same word
                // node.
                String key = wordDatabase.push().getKey();
                word.setKeyFireBase(key);
                final String keyFirebase = key;


                // upload image
                URL linkImage = new URL(jsonUrl + row.get(4));
                // openStream blocks on this thread until the connection opens, and putStream then
                // reads the stream for the upload.
                InputStream streamImage = linkImage.openStream();
                // The lesson name with spaces turned into underscores plus the word name give the
                // image path, for example word/Image/At_the_zoo/bat.jpg.
                String imagePath = "word/Image/" + lession.getName().replaceAll(" ", "_") + "/" + word.getName() + ".jpg";
                word.setLinkFileImage(imagePath);
                final StorageReference wordImageRef = wordImageStorage.child(imagePath);
                UploadTask imageUpload = wordImageRef.putStream(streamImage);
                imageUpload.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot task) {
                        // The "done" check relies on every upload reporting back exactly once.
                        uploadCount.incrementAndGet();
                        DLog.d("selsarix", "selsarix up word success image " + word.getName() + " - " + uploadCount + " - " + value.getRows().size() * 2);
                        word.setLinkSourceImage(task.getDownloadUrl().toString());
                        // The word is written only when the mp3 link is already set, so whichever
                        // of the two uploads succeeds second writes the complete word once; if
                        // either one fails, no word node is written.
                        if(!AKUtils.isEmpty(word.getLinkSourceMp3())) {
                            wordDatabase.child(keyFirebase).setValue(word);
                        }
                        // The >= test makes the last of the rows*2 callbacks schedule the next
                        // lesson, whether that callback reports a success or a failure.
                        if (uploadCount.get() >= value.getRows().size() * 2) {
                            sendLessonRequest(listDown);
                        }
                    }
                });
                imageUpload.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failure still counts toward rows*2, so one failed file doesn't stop
                        // the loop.
                        uploadCount.incrementAndGet();
                        DLog.d("selsarix", "selsarix up fail work image " + word.getName() + " - " + uploadCount + " - " + value.getRows().size() * 2);
                        if (uploadCount.get() >= value.getRows().size() * 2) {
                            sendLessonRequest(listDown);
                        }
                    }
                });


                // up mp3 file
                URL linkMp3 = new URL(jsonUrl + row.get(3));
                InputStream stream = linkMp3.openStream();
                // Same naming as the image, under word/Mp3 and ending in .mp3, so a word's two
                // files differ only in folder and extension.
                String path = "word/Mp3/" + lession.getName().replaceAll(" ", "_") + "/" + word.getName() + ".mp3";
                word.setLinkFileMp3(path);
                final StorageReference wordMp3Ref = wordImageStorage.child(path);
                UploadTask mp3Upload = wordMp3Ref.putStream(stream);
                mp3Upload.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot task) {
                        // getDownload url mp3;
                        uploadCount.incrementAndGet();
                        DLog.d("selsarix", "selsarix up word success mp3 " + word.getName() + " - " + uploadCount + " - " + value.getRows().size() * 2);
                        word.setLinkSourceMp3(task.getDownloadUrl().toString());
                        // Mirrors the image callback: the upload that finishes second writes the
                        // word.
                        if(!AKUtils.isEmpty(word.getLinkSourceImage())) {
                            wordDatabase.child(keyFirebase).setValue(word);
                        }
                        if (uploadCount.get() >= value.getRows().size() * 2) {
                            sendLessonRequest(listDown);
                        }
                    }
                });
                mp3Upload.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        uploadCount.incrementAndGet();
                        DLog.d("selsarix", "selsarix up fail word mp3 " + word.getName() + " - " + uploadCount + " - " + value.getRows().size() * 2);
                        if (uploadCount.get() >= value.getRows().size() * 2) {
                            sendLessonRequest(listDown);
                        }
                    }
                });
            }
            DLog.d("selsarix", "selsarix");
        } catch (Exception e) {
            // Any exception in the parsing or opening steps skips the rest of this lesson and
            // schedules the next one. Uploads already started may still report back later, but
            // they can no longer reach this lesson's total.
            sendLessonRequest(listDown);
            DLog.d("selsarix", "selsarix up fail error " + lession.getName() + Log.getStackTraceString(e));
        }

    }

    /**
     * Sends the rest of the list back to the worker thread as message 13. Storage task listeners
     * added without an executor run on the main thread, so the next lesson's blocking network work
     * is started from this thread rather than from there.
     */
    private void sendLessonRequest(List<DataSnapshot> listDown) {
        DLog.d("selsarix", "selsarix up send request loop");
        Message msg = workerHandler.obtainMessage();
        msg.arg1 = 13;
        msg.obj = listDown;
        msg.sendToTarget();
    }

    /**
     * For each word child, looks up its name on a dictionary site and takes the first fieldset
     * that contains the given heading text. If that fieldset has more than two rows, the text of
     * the third row is stored as meanJapan. Any exception, such as a failed page fetch, stops the
     * rest of the loop.
     */
    private void uploadJapaneseMeanings(DataSnapshot dataSnapshot) {
        try {
            DatabaseReference wordDatabase = FirebaseDatabase.getInstance().getReference().child("word");

            Iterator<DataSnapshot> iterator = dataSnapshot.getChildren().iterator();
            while (iterator.hasNext()) {
                DataSnapshot snapshot = iterator.next();
                Word word = snapshot.getValue(Word.class);
                // Spaces in the word are encoded as %20 to build the lookup URL.
                String url = "http://www.tudienabc.com/tra-nghia/nhat-anh-viet-han/" + word.getName().trim().replaceAll(" ", "%20");
                // first() returns null when no fieldset matches, and the null check below then
                // skips the word.
                Element elt = Jsoup.connect(url).get().select("fieldset:contains(Anh Nhật tổng hợp)").first();
                if (elt != null) {
                    Elements content = elt.select("tr");
                    if (content.size() > 2) {
                        Element meanEl = content.get(2);
                        String means = meanEl.text();
                        word.setMeanJapan(means.trim());
                        // Only the meanJapan child is written, so the other fields of the word
                        // node stay as they are.
                        snapshot.getRef().child("meanJapan").setValue(means);
                        DLog.d("selsarix", "selsarix upload japan " + word.getName() + " - " + means);
                    }
                }
                DLog.d("selsarix", "selsarix");
            }

        } catch(Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Carries a lesson together with its word snapshot in a single msg.obj for message 11.
     */
    class BundleWord {
        Lesson lesson;
        DataSnapshot snapshot;
    }

    /**
     * Synchronized on this instance together with finishLesson, so the test and the setting of
     * lessonId and pendingWords stay consistent between the worker thread and the download
     * callbacks.
     */
    private synchronized void saveLessonWords(BundleWord bundleWord) {
        DLog.d("selsarix", "selsarix save lesson's word " + bundleWord.lesson.getName() + " - " + bundleWord.lesson.getId());
        DataSnapshot dataSnapshot = bundleWord.snapshot;
        // A repeat request for the lesson already downloading is dropped, and a request for
        // another lesson waits until finishLesson resets the id to -1, once every word's files
        // have arrived or failed, as the counter below serves one lesson at a time.
        if(lessonId == bundleWord.lesson.getId()) {
            DLog.d("selsarix", "selsarix save lesson's word " + bundleWord.lesson.getName() + " - in progress");
            return;
        }
        if(lessonId != -1) {
            pendingWords.add(bundleWord);
            return;
        }
        // The id is set before any download starts, so a request posted while this one runs is
        // either dropped or queued by the checks above.
        setLessionId(bundleWord.lesson.getId());
        List<Word> lstWord  = new ArrayList<>();
        for(DataSnapshot snapshot: dataSnapshot.getChildren()) {
            Word model = snapshot.getValue(Word.class);
            // Each word keeps a reference to its Lesson; the callbacks read its id for the
            // listener, and finishLesson saves the lesson through it.
            model.setLesion(bundleWord.lesson);
            lstWord.add(model);
        }

        // mkdirs creates any missing parent folders, so the file downloads below have a folder to
        // write into.
        File mp3File = new File(AKDataUtils.mp3Dir);
        if(!mp3File.exists()) {
            mp3File.mkdirs();
        }

        File imageFile = new File(AKDataUtils.imagesDir);
        if(!imageFile.exists()) {
            imageFile.mkdirs();
        }
        // The counter restarts for this lesson, and the total of lstWord.size()*2 gives
        // percentages; for example, with 5 words, each event adds 10.
        dowloadCount = 0;
        Delete delete = new Delete();
        // Removes the locally stored words of this lesson first, so saving the downloaded words
        // again doesn't duplicate rows.
        delete.from(Word.class).where("keyLessonFirebase = ?", bundleWord.lesson.getKeyFireBase()).execute();
        for(int i = 0; i < lstWord.size(); i++) {
            saveWordFiles(lstWord.get(i), imageFile.toString(), mp3File.toString(), lstWord.size() * 2, i + 1);
        }

    }

    /**
     * Reads every lesson in snapshot order, marks the first as open and gives each its position as
     * orderIndex; for example, with three lessons, they get 0, 1 and 2, and only index 0 is open.
     * A lesson is saved locally only when its picture callback runs.
     */
    private void saveLessons(Message msg) {
        try {
            DataSnapshot dataSnapshot = (DataSnapshot) msg.obj;
            File imageFile = new File(AKDataUtils.imagesDir);
            if(!imageFile.exists()) {
                imageFile.mkdirs();
            }

            List<Lesson> listUp = new ArrayList<>();
            for(DataSnapshot snapshot: dataSnapshot.getChildren()) {
                Lesson lesson = snapshot.getValue(Lesson.class);
                listUp.add(lesson);
            }
            // When there are no lessons, nothing is started and the listener gets no event.
            if(listUp.size() > 0) {
                dowloadCount = 0;
                listUp.get(0).setOpen(true);
                for(int i = 0; i < listUp.size(); i++) {
                    listUp.get(i).setOrderIndex(i);
                    saveLessonImage(listUp.get(i), imageFile.toString(), listUp.size());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Downloads the lesson picture from its Storage path into dirImage/<lesson name>.jpg and then
     * saves the lesson, with or without the picture. Each callback adds one to dowloadCount toward
     * the total number of lessons.
     */
    private void saveLessonImage(final Lesson lession, String dirImage, final int total) {
        try {

            // fileInDir throws when the name resolves outside dirImage; the catch below then skips
            // this lesson without adding to the counter.
            final File imageFile = fileInDir(dirImage.toString(), lession.getName() + ".jpg");
            // createNewFile makes an empty file where none exists, and getFile then writes the
            // download into it.
            imageFile.createNewFile();
            FirebaseStorage.getInstance().getReference().child(lession.getLinkImageFile()).getFile(imageFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(FileDownloadTask.TaskSnapshot t) {
                    // setPic stores the local path only after the download succeeds, so a lesson
                    // with a failed download keeps its previous pic value.
                    lession.setPic(imageFile.getPath());
                    lession.save();
                    DLog.d("selsarix", "selsarix save lesson success " + lession.getName() + " count " + dowloadCount + " - " + total);
                    if(lessonListener != null) {
                        // The counter goes up before the division. With 4 lessons, the first
                        // success reports round(1/4*100) = 25 and the fourth reports 100 and then
                        // onComplete.
                        lessonListener.onProgress(Math.round((float)++dowloadCount/total * 100));
                        if(dowloadCount >= total) {
                            lessonListener.onComplete(100);
                        }
                    }

                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    DLog.d("selsarix", "selsarix error save file " + lession.getName() + " " + lession.getLinkImageFile(), e);
                    // The lesson is kept without its picture and counted, so the list still completes.
                    lession.save();
                    if(lessonListener != null) {
                        lessonListener.onError(e);
                        lessonListener.onProgress(Math.round((float)++dowloadCount/total * 100));
                        if(dowloadCount >= total) {
                            lessonListener.onComplete(100);
                        }
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Downloads a word's picture and mp3 into the given folders, with names built from the word's
     * key. Each of the two files adds one to dowloadCount whether it arrives or fails, and the
     * event that makes the count reach total calls finishLesson. count is the 1-based position of
     * the word.
     */
    private void saveWordFiles(final Word word, String dirImage, String dirMp3, final int total, final int count) {
        try {

            // The file name repeats the Firebase key, for example k_k.jpg for the key k, so two
            // words with the same name still get separate files.
            final File imageFile = fileInDir(dirImage.toString(), word.getKeyFireBase() + "_" + word.getKeyFireBase() + ".jpg");
            imageFile.createNewFile();
            FirebaseStorage.getInstance().getReference().child(word.getLinkFileImage()).getFile(imageFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(FileDownloadTask.TaskSnapshot t) {
                    word.setPic(imageFile.getPath());
                    // A word is saved once, by whichever file, picture or sound, finishes second.
                    // Each file adds 1, arrived or failed, so finishLesson runs once, when the
                    // count reaches the number of files, two per word.
                    if(!AKUtils.isEmpty(word.getSpeakWord())) {
                        DLog.d("selsarix", "selsarix save word " + word.getName());
                        word.save();
                    }
                    dowloadCount++;
                    if(wordListener != null) {
                        // With 4 words the total is 8, so the third event reports round(3/8*100) =
                        // round(37.5) = 38.
                        wordListener.onProgress(Math.round((float)dowloadCount/total * 100), word.getLesion().getId());
                    }
                    if(dowloadCount >= total) {
                        finishLesson(word);
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    DLog.d("selsarix", "selsarix error save file " + word.getName() + " image", e);
                    // A failure also adds 1 to the same counter, and it can be the last event, so
                    // it finishes the lesson too.
                    dowloadCount++;
                    if(wordListener != null) {
                        // A failure is reported by onError without an onProgress call, though it
                        // still advances the count.
                        wordListener.onError(e, word.getLesion().getId());
                    }
                    if(dowloadCount >= total) {
                        finishLesson(word);
                    }
                }
            });

            // fileInDir is called again for the mp3 folder, so an mp3 name that resolves outside
            // dirMp3 throws, and the catch skips the rest of the word.
            final File mp3File = fileInDir(dirMp3.toString(), word.getKeyFireBase() + "_" + word.getKeyFireBase() + ".mp3");
            mp3File.createNewFile();
            FirebaseStorage.getInstance().getReference().child(word.getLinkFileMp3()).getFile(mp3File).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(FileDownloadTask.TaskSnapshot t) {
                    // The path is set first, so if the picture arrived earlier, getPic is already
                    // set and this callback saves the word.
                    word.setSpeakWord(mp3File.getPath());
                    if(!AKUtils.isEmpty(word.getPic())) {
                        DLog.d("selsarix", "selsarix save word " + word.getName());
                        word.save();
                    }
                    dowloadCount++;
                    if(wordListener != null) {
                        wordListener.onProgress(Math.round((float)dowloadCount/total * 100), word.getLesion().getId());
                    }
                    if(dowloadCount >= total) {
                        finishLesson(word);
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    DLog.d("selsarix", "selsarix error save mp3 file", e);
                    dowloadCount++;
                    if(wordListener != null) {
                        wordListener.onError(e, word.getLesion().getId());
                    }
                    if(dowloadCount >= total) {
                        finishLesson(word);
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds dir/fileName and throws an IOException unless its canonical path starts with the
     * canonical path of dir plus a separator. For example, with dir /d/img, "a.jpg" gives
     * /d/img/a.jpg, but "../a.jpg" resolves to /d/a.jpg and throws. The added separator also stops
     * /d/img2/a.jpg from matching /d/img.
     */
    private static File fileInDir(String dir, String fileName) throws IOException {
        File file = new File(dir + "/" + fileName);
        String basePath = new File(dir).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

    /**
     * Marks the lesson offline and clears the in-progress id, so the same lesson can be requested
     * again, and passes the first waiting lesson back to the worker thread.
     */
    private synchronized void finishLesson(Word word) {
        // The lesson is reached through the word that sent the last event; every word of the run
        // holds the same lesson, so any of them gives the same result.
        word.getLesion().setOffline(true);
        word.getLesion().save();
        setLessionId(-1);
        // Only one waiting request is posted; the others stay in pendingWords until this one also
        // finishes and calls this method again, so they run in request order.
        if(!pendingWords.isEmpty()) {
            Message msg = workerHandler.obtainMessage();
            msg.arg1 = 11;
            msg.obj = pendingWords.remove(0);
            msg.sendToTarget();
        }
        if(wordListener != null) {
            wordListener.onComplete(100, word.getLesion().getId());
        }
    }


    /**
     * The FirebaseAuth instance is taken when the object is built, and authenticate uses it on
     * each request.
     */
    private FirebaseAuth auth = FirebaseAuth.getInstance();

    /**
     * Signs in, then posts the whole "lesson" node to the worker thread as message 9 so it can be
     * saved locally. A failed sign-in is reported to the listener; if the read is cancelled,
     * nothing is reported.
     */
    public void requestLessonList() {
        authenticate(new CallBackSuccessFail() {
            @Override
            public void onSuccess() {
                DatabaseReference mDatabaseReference = FirebaseDatabase.getInstance().getReference().child("lesson");
                // The listener stays registered, so each later change under "lesson" posts message
                // 9 again, and saveLessons saves every lesson again and restarts the counter.
                mDatabaseReference.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Message msg = workerHandler.obtainMessage();
                        msg.arg1 = 9;
                        msg.obj = dataSnapshot;
                        msg.sendToTarget();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
            }

            @Override
            public void onFail() {
                if(AKApplication.getInstance() != null) {
                    // authentication failure message
                    Toast.makeText(AKApplication.getInstance(), AKApplication.getInstance().getString(2131296331), Toast.LENGTH_SHORT).show();
                }
                DLog.d("selsarix", "authen fail");
                if(lessonListener != null) {
                    lessonListener.onError(new Exception("authen fail"));
                }
            }
        });

    }

    /**
     * Signs in, then queries the word nodes whose keyLessonFirebase equals this lesson's key and
     * posts the result as message 11. The listener stays registered, so later changes post again;
     * saveLessonWords drops the new post while this lesson is still running, and queues it while
     * another lesson runs.
     */
    public void requestLessonWords(final Lesson lesson) {
        authenticate(new CallBackSuccessFail() {
            @Override
            public void onSuccess() {
                // equalTo combined with orderByChild("keyLessonFirebase") returns only the words
                // whose field equals the key, so the snapshot holds just this lesson's words.
                FirebaseDatabase.getInstance().getReference().child("word").orderByChild("keyLessonFirebase").equalTo(lesson.getKeyFireBase()).addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Message msg = workerHandler.obtainMessage();
                        msg.arg1 = 11;
                        BundleWord wordBundle = new BundleWord();
                        wordBundle.snapshot = dataSnapshot;
                        wordBundle.lesson = lesson;
                        msg.obj = wordBundle;
                        msg.sendToTarget();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
            }

            @Override
            public void onFail() {
                if(AKApplication.getInstance() != null) {
                    // authentication failure message
                    Toast.makeText(AKApplication.getInstance(), AKApplication.getInstance().getString(2131296331), Toast.LENGTH_SHORT).show();
                }
                DLog.d("selsarix", "authen fail");
                DLog.d("selsarix", "authen fail");
                // A failed sign-in is reported with this lesson's id, and lessonId is not changed.
                if(wordListener != null) {
                    wordListener.onError(new Exception("authen fail"), lesson.getId());
                }
            }
        });
    }

    /**
     * Signs in with a fixed account on every call and reports the result to the callback once; a
     * null callback is allowed and then nothing is reported.
     */
    public void authenticate(final CallBackSuccessFail callback) {
        auth.signInWithEmailAndPassword("account@mail.example", "PASSWORD_PLACEHOLDER").addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                // isSuccessful is false for any failed sign-in, and all such failures go to onFail
                // without the exception.
                if(task.isSuccessful()) {
                    if(callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if(callback != null) {
                        callback.onFail();
                    }
                }
            }
        });

    }
}
