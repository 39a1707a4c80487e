/*
 * Confirms one pickup row by reading the typed number; if it is not blank, marks the item checked,
 * stores the number on it and refreshes the adapter so the row rebinds as confirmed.
 */
package com.welvanex.gomart.adapter.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.welvanex.gomart.R;
import com.welvanex.gomart.bean.main.Pickup;
import com.welvanex.gomart.utils.ToastUtils;

class PickupClickListener implements android.view.View.OnClickListener{
    final PickupAdapter adapter;
    final EditText numberEt;
    final Pickup.GoodsListBean item;

    PickupClickListener(PickupAdapter adapter,EditText numberEt,Pickup.GoodsListBean item) {
        this.adapter = adapter;
        this.numberEt = numberEt;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String text = numberEt.getText().toString().trim();
        // Whitespace-only input is trimmed to empty just above, so it is rejected with a toast and
        // the item stays unchecked.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.number_is_empty));
            return;
        }
        item.setCheck(true);
        item.setPickup_num(text);
        // Rebinding the rows is what applies the disabled input and hidden button to this item.
        adapter.notifyDataSetChanged();
    }
}
