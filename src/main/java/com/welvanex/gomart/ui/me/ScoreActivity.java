/*
 * Shows the user's score and a paged list of score entries. initListeners shows the score passed
 * in the intent and loads the first page. ScoreRefreshListener changes page and calls loadScores
 * again, and ScoreCallback replaces or appends the adapter data according to page.
 */
package com.welvanex.gomart.ui.me;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.me.ScoreAdapter;
import com.welvanex.gomart.api.ApiConfig;
import com.welvanex.gomart.base.Base2Activity;
import com.welvanex.gomart.utils.NetworkManager;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class ScoreActivity extends Base2Activity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The page sent with each request. It starts at 1 and only ScoreRefreshListener changes it.
     */
    int page = 1;
    ScoreAdapter scoreAdapter;
    /**
     * Intent key for the score string that callers must supply.
     */
    public static String EXTRA_SCORE = "score";

    @Override
    protected void initViews() {}

    @Override
    protected void initListeners() {
        tvTitle.setText(getString(R.string.my_score));
        String score = getIntent().getStringExtra(EXTRA_SCORE);
        tvScore.setText(score);
        // The score extra must be a numeric string, because parseFloat throws on null or
        // non-numeric text; for example "4.5" gives a rating of 4.5.
        ratingBar.setRating(Float.parseFloat(score));
        scoreAdapter = new ScoreAdapter(this);
        recyclerView.setAdapter(scoreAdapter);
        loadScores();
    }

    final void loadScores(){
        Map<String, Object> args = new HashMap<>();
        args.put("page", page);
        // ScoreCallback parses this same getPlatformId() value as the full page size when it
        // decides whether more pages exist.
        args.put("limit", ApiConfig.getPlatformId());
        Gson gson = new Gson();
        // The arguments travel as a JSON body, and ScoreCallback parses the reply with this same
        // Gson instance.
        NetworkManager.getInstance().postWithLog(this, ApiConfig.commentUrl, gson.toJson(args), new ScoreCallback(this, gson));
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshLoadMoreListener(new ScoreRefreshListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_score;
    }
}
