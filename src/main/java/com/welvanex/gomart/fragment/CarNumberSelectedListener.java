/*
 * Keeps IndexFragment's chosen car number in step with a spinner. A real selection stores the item
 * text in the static selectedCarNumber and the matching CarNumber id in carNumberId. A prompt
 * item, a blank item, a null carNumbers list or an empty selection resets both to empty strings.
 */
package com.welvanex.gomart.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.welvanex.gomart.bean.main.CarNumber;

class CarNumberSelectedListener implements AdapterView.OnItemSelectedListener {

    final IndexFragment fragment;

    CarNumberSelectedListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = fragment.spinnerItems.get(position);
        // A blank item, or one equal to carNumberPrompt, clears both selectedCarNumber and carNumberId.
        if (!TextUtils.isEmpty(item) && !fragment.carNumberPrompt.equals(item)) {
            if (fragment.carNumbers != null) {
                // Spinner positions run one ahead of carNumbers, so position 1 reads carNumbers
                // index 0.
                CarNumber carNumber = fragment.carNumbers.get(position - 1);
                IndexFragment.selectedCarNumber = item;
                fragment.carNumberId = carNumber.getId();
            } else {
                IndexFragment.selectedCarNumber = "";
                fragment.carNumberId = "";
            }
        } else {
            IndexFragment.selectedCarNumber = "";
            fragment.carNumberId = "";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        IndexFragment.selectedCarNumber = "";
        fragment.carNumberId = "";
    }
}
