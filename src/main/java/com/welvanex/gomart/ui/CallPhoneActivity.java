/*
 * Shows the phone numbers passed in the launching intent's "tels" string list and lets the user
 * dial or text one of them. initData hands the list to PhoneListAdapter along with a callback
 * whose type code picks the action: 1 opens the dialer and 2 opens a message composer, each for
 * the number at the tapped position. initViews registers the screen with the default EventBus and
 * onDestroy unregisters it, so while it is alive a FINISH MessageEvent closes it through
 * ActivityStack.
 */
package com.welvanex.gomart.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvanex.gomart.R;
import com.welvanex.gomart.adapter.PhoneListAdapter;
import com.welvanex.gomart.base.Base1Activity;
import com.welvanex.gomart.bean.MessageEvent;
import com.welvanex.gomart.dialog.ActivityStack;
import com.welvanex.gomart.utils.EventTypes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CallPhoneActivity extends Base1Activity {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.close_img)
  ImageView closeImg;
  PhoneListAdapter phoneAdapter;
  List<String> phoneNumbers = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_callphone;
  }

  @Override
  protected void initData(@Nullable Bundle savedInstanceState) {
    // Replaces the empty list from the field initializer; the adapter and the click callback then
    // share this list, so an adapter position indexes the same number the callback dials.
    phoneNumbers = getIntent().getStringArrayListExtra("tels");
    // Type codes other than 1 and 2 match no case, so such clicks do nothing.
    phoneAdapter = new PhoneListAdapter(context, phoneNumbers, (type, position) -> {
      switch (type) {
        case 1:
          try {
            // ACTION_DIAL only opens the dialer with the number filled in from the "tel:" URI, so
            // the user still confirms the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumbers.get(position)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
          } catch (Exception e) {
            // Any failure, such as no app able to handle the intent, becomes a toast instead of a
            // crash.
            showToast(context.getResources().getString(R.string.call_error));
          }
          break;
        case 2:
          try {
            // The "smsto:" scheme addresses a message composer to the number; unlike the dial
            // case, a failure here shows nothing.
            Intent it = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumbers.get(position)));
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(it);
          } catch (Exception e) {
          }
          break;
      }
    });
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setAdapter(phoneAdapter);
  }

  @OnClick({R.id.close_img})
  public void onViewClicked() {
    finish();
  }

  @Override
  protected void initViews() {
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe
  public void onEvent(MessageEvent event) {
    // Events of any other type are ignored.
    if (event.getType() == EventTypes.FINISH) {
      ActivityStack.getInstance().finishActivity(this);
    }
  }
}
