/*
 * onCreate reads all favourites once into favoriteList, which backs the pager. The start page is
 * the last row whose path equals the "imagePath" extra. On each page change, imagePath is taken
 * from favoriteList and checkFavorite asks the table through FavoriteCollageTask; its callback
 * then sets isFavorite and the heart icon. favoriteList is never reread, so the pages stay the
 * same while the screen is open. Back goes through the interstitial, with Dispatcher(28) run
 * afterwards.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import ads.AdManager;
import app.dispatch2.FavoriteClickListener;
import app.gallery.actions.Dispatcher;
import app.storage.FavoriteCollageTask;
import app.storage.FavoritesDatabase;
import model.FavoriteItem;

/**
 * A pager over the favourites, opened at the extra "imagePath". The heart
 * (FavoriteClickListener(1)) removes the shown image from the favorites table or adds it back;
 * isFavorite holds the shown image's state and is looked up again on every page change.
 */
public class FavoriteImgActivity extends BaseActivity {
    /** Kind of app.gallery.actions.Dispatcher whose case finishes this screen. */
    private static final int FINISH_KIND = 28;

    /** The shown image's path. */
    public String imagePath;
    /**
     * Starts true because the opened image comes from the favourites; checkFavorite overwrites it
     * once the lookup reports.
     */
    public boolean isFavorite = true;
    public FavoritesDatabase favoritesDb;
    public Binding binding;
    /** model.FavoriteItem rows, read once when the screen opens. */
    public final ArrayList favoriteList = new ArrayList();

    /** The views the listeners use. */
    public static final class Binding {
        public final ImageView backButton;
        public final ImageView favoriteIcon;
        public final ViewPager viewPager;

        Binding(BaseActivity activity) {
            backButton = activity.findViewById(R.id.backButton);
            favoriteIcon = activity.findViewById(R.id.favoriteIcon);
            viewPager = activity.findViewById(R.id.viewPager);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_img);
        binding = new Binding(this);
        favoritesDb = new FavoritesDatabase(this);
        imagePath = getIntent().getStringExtra("imagePath");
        favoriteList.addAll(favoritesDb.getFavorites());

        int start = 0;
        // The loop does not stop at the first match, so with duplicate paths the last one wins. No
        // match, or a null extra, leaves page 0.
        for (int i = 0; i < favoriteList.size(); i++) {
            if (((FavoriteItem) favoriteList.get(i)).path.equals(imagePath)) {
                start = i;
            }
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return favoriteList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new ImageView; Glide loads the path into it asynchronously.
                ImageView page = new ImageView(FavoriteImgActivity.this);
                Glide.with(FavoriteImgActivity.this).load(((FavoriteItem) favoriteList.get(position)).path).into(page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager drops are taken out of the container; instantiateItem builds
                // them again when needed.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page view itself is the key object, so this identity check is enough.
                return view == object;
            }
        });
        // Selected before the listener is added, so onPageSelected does not fire for the first
        // page. The checkFavorite call at the end of onCreate covers it instead.
        binding.viewPager.setCurrentItem(start);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                imagePath = ((FavoriteItem) favoriteList.get(position)).path;
                checkFavorite();
            }
        });
        binding.backButton.setOnClickListener(new FavoriteClickListener(this, 0));
        binding.favoriteIcon.setOnClickListener(new FavoriteClickListener(this, 1));
        checkFavorite();
    }

    /** Looks the shown image up in the favorites table and shows the matching heart. */
    private void checkFavorite() {
        // With no path there is nothing to look up; the heart keeps its current image.
        if (imagePath == null) {
            return;
        }
        // The callback sets both the flag and the icon. Until it arrives, the previous page's
        // heart state is still shown.
        new FavoriteCollageTask(favoritesDb, imagePath, checked -> {
            isFavorite = checked;
            binding.favoriteIcon.setImageResource(checked ? R.drawable.glry_ic_fav_select : R.drawable.ic_fav_app);
        }).execute(new Void[0]);
    }

    @Override
    public void onBackPressed() {
        // Back opens the interstitial first; the Dispatcher case named by FINISH_KIND closes the
        // screen afterwards.
        AdManager.showInterstitial(this, new Dispatcher(FINISH_KIND, this));
    }
}
