/*
 * Shows a dialog for editing a word's meaning in the current meaning language. Done checks for a
 * duplicate, saves and uploads a changed meaning, then reports through DialogListener. Cancel just
 * closes the dialog.
 */
package com.selsarix.image.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selsarix.image.AKApplication;
import com.selsarix.image.R;
import com.selsarix.image.model.Word;

import core.base.BaseActivity;

public class AKDialogUtils {
    public static Dialog showEditWordDialog(final BaseActivity activity, final Word word, final DialogListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_word);
        final EditText editText = (EditText) dialog.findViewById(R.id.etWord);
        // Prefilled with the current meaning, with the cursor at its end.
        editText.setText(AKUtils.getMeaningByLang(word));
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
        TextView tvWord = (TextView) dialog.findViewById(R.id.tvWord);
        tvWord.setText(word.getName());
        dialog.setCancelable(true);
        // Back or an outside touch closes the dialog without onConfirm or onCancel; only
        // onDismissed fires then.
        dialog.setCanceledOnTouchOutside(true);

        dialog.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on the untrimmed text. A duplicate keeps the dialog open, saves nothing
                // and calls no listener method.
                if(AKUtils.isDuplicateWord(editText.getText().toString())){
                    Toast.makeText(AKApplication.getInstance(), AKApplication.getInstance().getString(R.string.duplicate_word, word.getName()), Toast.LENGTH_SHORT).show();
                    return;
                }
                // An unchanged meaning skips both saving and the upload.
                if (!editText.getText().toString().trim().equals(AKUtils.getMeaningByLang(word))) {
                    // The trimmed text is stored, then the whole word is uploaded by
                    // pushWordUpdate.
                    AKUtils.setMeaningForLang(word, editText.getText().toString().trim());
                    AKFireBaseUtils.pushWordUpdate(word);
                }
                // The success toast and onConfirm also come when the meaning was unchanged.
                Toast.makeText(AKApplication.getInstance(), AKApplication.getInstance().getString(R.string.update_success), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        // This fires on every dismissal, so after Done or Cancel the listener gets onConfirm or
        // onCancel and then onDismissed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });
        dialog.show();
        // Returned so the caller can dismiss it itself.
        return dialog;
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();

        void onDismissed();
    }
}
