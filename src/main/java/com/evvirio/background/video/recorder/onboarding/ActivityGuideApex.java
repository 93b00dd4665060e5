package com.evvirio.background.video.recorder.onboarding;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.evvirio.background.video.recorder.R;

import app.ui.binding.GuideBinding;

/**
 * How to use the app, one page a topic; next goes to the next page and finishes after the last.
 */
public class ActivityGuideApex extends AppCompatActivity {
    /**
     * Page order and count follow this array. Adding a string here adds a page.
     */
    static final int[] PAGES = {R.string.guide_record, R.string.guide_files, R.string.guide_schedule};

    private GuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its own view, so the view is the key the pager tracks it by.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(ActivityGuideApex.this);
                page.setText(PAGES[position]);
                page.setGravity(Gravity.CENTER);
                // setTextSize(float) is in sp. The padding values are raw pixels.
                page.setTextSize(18);
                page.setPadding(48, 48, 48, 48);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.dotsIndicator.setViewPager(binding.viewPager);

        binding.nextLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the last page (index 2 of 3), next is 3, which is not below 3, so the guide
                // finishes.
                int next = binding.viewPager.getCurrentItem() + 1;
                if (next < PAGES.length) {
                    binding.viewPager.setCurrentItem(next);
                } else {
                    finish();
                }
            }
        });
        binding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
