/*
 * Lets the user pick English ('en') or Chinese ('cn') and applies the choice. Tapping the language
 * already stored under 'now_language' just closes the screen. A new language is written to
 * MyApplication.language and the preference, and the 'is_set' extra then picks one of two exits.
 * saveLanguage restarts into a fresh task at MainActivity or LoginActivity; finishWithResult
 * returns RESULT_OK and, when the 'fragment' extra is true, also starts MainActivity.
 */
package com.welvanex.gomart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.welvanex.gomart.MyApplication;
import com.welvanex.gomart.R;
import com.welvanex.gomart.base.BaseLoginActivity;
import com.welvanex.gomart.utils.LanguageUtils;
import com.welvanex.gomart.utils.SharedPrefs;

public class ChooseLangueActivity extends BaseLoginActivity {

    private final String englishCode = "en";
    private final String chineseCode = "cn";
    /**
     * Both flags are read from intent extras in initListener and default to false.
     */
    private boolean isSet;
    private boolean fromFragment;

    public void saveLanguage(String lang) {
        // Writes the same value onViewClicked already stored, then leaves through the
        // task-clearing path.
        SharedPrefs.putString(context, "now_language", lang);
        navigateAfterLanguage();
    }

    @Override
    protected void initListener() {
        isSet=getIntent().getBooleanExtra("is_set",false);
        fromFragment=getIntent().getBooleanExtra("fragment",false);
    }

    public void finishWithResult(){
        setResult(RESULT_OK);
        // When the screen was opened with the 'fragment' extra, it also starts MainActivity before
        // finishing.
        if(fromFragment){
            Intent intent=new Intent(context, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    public void navigateAfterLanguage(){
        LanguageUtils.applyLanguage();
        setResult(RESULT_OK);
        Intent intent=new Intent();
        // NEW_TASK with CLEAR_TASK drops every activity in the existing task, so the chosen
        // destination starts fresh after applyLanguage.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if(fromFragment){
            intent.setClass(context,MainActivity.class);
        } else{
            intent.setClass(context,LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_langue;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onBackPressed() {
        // Back closes without setResult, so the caller sees the default RESULT_CANCELED.
        finish();
    }

    @OnClick({R.id.englishLayout, R.id.chineseLayout})
    public void onViewClicked(View view) {
        String language= SharedPrefs.getString(this,"now_language");
        switch (view.getId()) {
            case R.id.englishLayout://英文
                // Only a language different from the stored one changes anything; picking the
                // current one finishes with no result set.
                if(!language.equals(englishCode)){
                    MyApplication.language = englishCode;
                    // MyApplication.language and "now_language" are both updated before
                    // navigating. Navigation then reads the new value.
                    SharedPrefs.putString(context,"now_language",englishCode);
                    if(isSet){
                        saveLanguage(englishCode);
                    } else{
                        LanguageUtils.applyLanguage();
                        finishWithResult();
                    }
                } else{
                    finish();
                }
                break;
            case R.id.chineseLayout://中文
                if(!language.equals(chineseCode)){
                    MyApplication.language = chineseCode;
                    SharedPrefs.putString(context,"now_language",chineseCode);
                    if(isSet){
                        saveLanguage(chineseCode);
                    } else{
                        LanguageUtils.applyLanguage();
                        finishWithResult();
                    }
                } else{
                    finish();
                }
                break;
        }
    }
}
