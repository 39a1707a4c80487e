package com.welvanex.gomart.bean;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class ReSpinner extends Spinner {
    public boolean isDropDownMenuShown = false;
    public ReSpinner(Context context) {
        super(context);
    }


    public ReSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ReSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    //设置是否显示下拉框,在view按钮点击时显示， onItemSeleced后不显示
    public boolean performClick() {

        // The flag is set before super.performClick so anything triggered while the popup opens
        // already sees it. Nothing in this class clears it except setDropDownMenuShown.
        isDropDownMenuShown = true;
        return super.performClick();
    }

    /**
     * 根据这个标志，可以判断是Spinner因为某种原因丢失焦点后隐藏下拉框的，还是
     * 在OnItemSeleted后隐藏的
     */
    public boolean isDropDownMenuShown() {
        return isDropDownMenuShown;
    }

    public void setDropDownMenuShown(boolean isDropDownMenuShown) {
        this.isDropDownMenuShown = isDropDownMenuShown;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setSelection(int position, boolean animate) {
        // This must be read before super.setSelection, because afterwards the selected position
        // may already equal the requested one.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && getOnItemSelectedListener() != null) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position) {
        // This overload repeats the check so the callback fires whichever overload callers use.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            // Spinner does not call the OnItemSelectedListener if the same item is selected, so do it manually now
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

}
