/*
 * Displays one image full-size in iv_pay, taking its path from the path intent extra, with a back
 * image that closes the screen.
 */
package com.welvanex.gomart.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.base.Base3Activity;
import com.welvanex.gomart.utils.ImageLoader;

public class ShowWXOrZFBActivity extends Base3Activity {


    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.iv_pay)
    ImageView iv_pay;



    @Override
    public int getLayoutId() {
        return R.layout.activity_show_wxorzfb;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        String path = getIntent().getStringExtra("path");
        // iv_pay must already be bound when initData runs, because the loader draws into it.
        ImageLoader.getInstance().loadImageOriginal(context, path, iv_pay);
    }

    @Override
    protected void initListener() {

    }





    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only left_img is handled; the default branch ignores any other id.
            case R.id.left_img:
                finish();
                break;
            default:
                break;
        }
    }


}
