/*
 * Signs in to Firebase with a fixed account and uploads edited word meanings to the Realtime
 * Database.
 */
package com.selsarix.image.utils;

import com.selsarix.image.function.study.CallBackSuccessFail;
import com.selsarix.image.model.Word;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import core.base.BaseActivity;

public class AKFireBaseUtils {
    /**
     * Offline, it reports failure at once without trying. Otherwise exactly one of onSuccess or
     * onFail follows the sign-in, unless the activity stops first and its listener is removed.
     */
    public static void loginFirebase(final CallBackSuccessFail callback, BaseActivity activity) {
        if (AKUtils.isNetworkConnected()) {
            final FirebaseAuth auth = FirebaseAuth.getInstance();
            auth.signInWithEmailAndPassword("account@mail.example", "FIREBASE_PASSWORD_PLACEHOLDER").addOnCompleteListener(activity, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFail();
                        }
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onFail();
            }
        }
    }

    public static void pushWordUpdate(Word word) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        DatabaseReference mRef = databaseReference.child("update_mean");
        // push() makes a new unique key, so each edit adds a record under update_mean and never
        // overwrites an older one.
        String newKey = mRef.push().getKey();
        databaseReference = mRef.child(newKey).getRef();
        // Each field is its own write, so a reader may briefly see a partial record. Both meanings
        // are sent whichever one was edited.
        databaseReference.child("keyFireBase").setValue(word.getKeyFireBase());
        databaseReference.child("keyLessonFirebase").setValue(word.getKeyLessonFirebase());
        databaseReference.child("name").setValue(word.getName());
        databaseReference.child("meanVn").setValue(word.getMeanVn());
        databaseReference.child("meanJapan").setValue(word.getMeanJapan());
    }

}
