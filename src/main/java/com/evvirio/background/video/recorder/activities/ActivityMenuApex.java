/*
 * Menu screen. Each button starts another screen or an outside app: the guide, the language list,
 * the store page, a share sheet, a mail app or the privacy page. A bottom banner is created only
 * when online and nothing has been bought, and it is destroyed in onDestroy. Feedback opens a
 * dialog built in showFeedbackDialog, and the feedbackDialog field lets that dialog's own buttons
 * dismiss it.
 */
package com.evvirio.background.video.recorder.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.ads.BannerAdLoader;
import com.evvirio.background.video.recorder.onboarding.ActivityGuideApex;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;
import com.evvirio.background.video.recorder.utils.NetworkUtils;

import app.ui.binding.FeedbackBinding;
import app.ui.binding.MenuActivityBinding;

/**
 * The menu: how to use, languages, rate, share, feedback and privacy, with a banner at the bottom.
 */
public class ActivityMenuApex extends AppCompatActivity {
    private MenuActivityBinding binding;
    private BannerAdLoader bannerAd;
    /**
     * Replaced by a new dialog on each feedback tap. The listeners read the field to close the
     * dialog that was current when they ran.
     */
    AlertDialog feedbackDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MenuActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The banner loads as on the home screen: online and nothing purchased; else its area hides.
        if (NetworkUtils.isConnected(this) && !InAppBillingPrefs.getInstance(this).hasLifetimePurchase() && !InAppBillingPrefs.getInstance(this).isPremiumPurchased()) {
            bannerAd = new BannerAdLoader(this);
            bannerAd.loadBanner(binding.adLayout, binding.shimmerLayout.shimmerLayout, false);
        } else {
            // Hides the whole bottom area, not only the ad slot. bannerAd then stays null.
            binding.bottomAdLayout.setVisibility(View.GONE);
        }

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.howToUseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMenuApex.this, ActivityGuideApex.class));
            }
        });
        binding.languagesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMenuApex.this, ActivityLanguagesApex.class));
            }
        });
        binding.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page through whatever app handles this https link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, storeLink());
                // createChooser always shows the app picker, titled with the share string.
                startActivity(Intent.createChooser(share, getString(R.string.share)));
            }
        });
        binding.feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedbackDialog();
            }
        });
        binding.privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
            }
        });
    }

    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    /**
     * Send mails the typed message to the feedback address the home screen uses; an empty
     * message is refused.
     */
    private void showFeedbackDialog() {
        FeedbackBinding feedback = FeedbackBinding.inflate(getLayoutInflater());
        feedbackDialog = new AlertDialog.Builder(this).setView(feedback.getRoot()).create();
        feedback.dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackDialog.dismiss();
            }
        });
        feedback.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a message of only spaces or newlines counts as empty and is refused.
                String message = feedback.messageInput.getText().toString().trim();
                if (message.isEmpty()) {
                    Toast.makeText(ActivityMenuApex.this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uri.encode percent-encodes the subject and body, so spaces or an ampersand in
                // the text cannot split the query. For example, "a b&c" becomes "a%20b%26c".
                String mailTo = "mailto:feedback@mail.example?subject=" + Uri.encode(getString(R.string.app_name))
                        + "&body=" + Uri.encode(message);
                // ACTION_SENDTO with a mailto URI lets only mail apps handle it.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(mailTo));
                try {
                    startActivity(emailIntent);
                } catch (Exception e) {
                    Toast.makeText(ActivityMenuApex.this, R.string.no_mail_app, Toast.LENGTH_SHORT).show();
                }
                // Closes the dialog whether or not a mail app opened.
                feedbackDialog.dismiss();
            }
        });
        feedbackDialog.show();
    }

    @Override
    protected void onDestroy() {
        // bannerAd is null when the banner was never created, either offline or after a purchase.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
