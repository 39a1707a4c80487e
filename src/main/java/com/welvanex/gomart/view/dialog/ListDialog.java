/*
 * Builds a centered list dialog. The Builder collects an Activity, a title, a BaseAdapter and an
 * item click listener, and create() inflates the list layout, wires these into a ListView and
 * returns the dialog unshown. The cancel entry appears only when negativeText is set; its click
 * goes through NegativeClickListener to negativeListener, which defaults to a DismissListener.
 * Item clicks do not close the dialog by themselves, so the item listener decides that.
 */
package com.welvanex.gomart.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welvanex.gomart.R;

public class ListDialog extends Dialog {


    public ListDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Activity activity;

        private String positiveText = null;
        private String negativeText = null;

        /**
         * Package-visible so that NegativeClickListener can read it when the cancel entry is
         * clicked.
         */
        DialogInterface.OnClickListener negativeListener;

        private String title;
        private AdapterView.OnItemClickListener itemClickListener;
        private BaseAdapter adapter;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
            return this;
        }

        public Builder setAdapter(BaseAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each call inflates a new layout and dialog but reuses the builder's adapter and
         * listeners. The caller must show the returned dialog.
         */
        public ListDialog create() {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ListDialog dialog = new ListDialog(activity, R.style.ListDialog);
            View layout = inflater.inflate(R.layout.dialog_common_list, null);
            ((TextView) layout.findViewById(R.id.title)).setText(title);

            ListView listView = layout.findViewById(R.id.lvSelection);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(itemClickListener);

            // set the cancel button
            if (negativeText != null) {
                ((TextView) layout.findViewById(R.id.tvListCancel)).setText(negativeText);
                // With no listener from the caller, a DismissListener is stored first. The
                // NegativeClickListener installed next therefore finds a non-null listener and
                // closes the dialog on cancel.
                if (negativeListener == null) {
                    negativeListener = new DismissListener(ListDialog.Builder.this);
                    layout.findViewById(R.id.tvListCancel).setOnClickListener(
                            new NegativeClickListener(ListDialog.Builder.this, dialog));
                } else {
                    layout.findViewById(R.id.tvListCancel).setOnClickListener(
                            new NegativeClickListener(ListDialog.Builder.this, dialog));
                    dialog.dismiss();
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.tvListCancel).setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Height is forced to MATCH_PARENT while width keeps the theme's value, and the window
            // is centered.
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setAttributes(lp);
            return dialog;
        }
    }

}
