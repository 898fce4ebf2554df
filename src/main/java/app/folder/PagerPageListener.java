/*
 * Reacts to page changes in several pager screens, where kind chooses the screen and the held
 * activity is cast to that screen's class. On selection, kind 2 and the default branch pick video
 * or image controls from the current item's file suffix, then update the title, favourite state
 * and recent list, while kind 3 only records the page. On scroll, kinds 0 and 1 close an open
 * selection or search mode and store the page, and the default branch repeats the viewer's control
 * switch. Each casting branch needs its kind paired with the matching activity class.
 */
package app.folder;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.viewer.ImageViewerState;

import com.calvonix.privatephoto.Activities.Selection_Image_Activity;
import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;
import com.calvonix.privatephoto.RecycleData.RecycleImageShowActivity;

import app.pager.PageChangeListener;

import model.MediaItem;

import ui.binding.AllVideosBinding;
import ui.binding.GalleryLayoutBinding;

import java.util.ArrayList;

/** Page listener shared by several pager screens; kind selects the screen. */
public final class PagerPageListener implements PageChangeListener {
    public final int kind;
    public final AppCompatActivity activity;

    public PagerPageListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    private final void onPageBlurred(int position) {
    }

    private final void onPageChangeStart(int position) {
    }

    private final void onPageFocused(int position) {
    }

    private final void onPageHidden(int position) {
    }

    private final void onPageLoaded(int position) {
    }

    private final void onPageRecycled(int position) {
    }

    private final void onPageRestored(int position) {
    }

    private final void onPageScrollEnd(int position, float pnX) {
    }

    private final void onPageScrolling(int position, float pos) {
    }

    private final void onPageShown(int position) {
    }

    private final void onPageTapped(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
        }
    }

    /**
     * For the default branch, the control check reads currentPosition before it is set to
     * position. The title, icon and recent entry that follow use the new position.
     */
    @Override
    public final void onPageSelected(int position) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            // Kinds 0, 1 and 4 do nothing on selection. Kinds 0 and 1 react in onPageScrolled
            // instead.
            case 0:
            case 1:
                break;
            case 2:
                // Kind 2 must be built with a PrivatePreviewActivity, otherwise this cast throws
                // ClassCastException.
                PrivatePreviewActivity privatePreviewActivity = (PrivatePreviewActivity) appCompatActivity;
                ArrayList arrayList = privatePreviewActivity.mediaList;
                // Controls are only touched when the list is non-empty and position is in
                // range; otherwise the earlier visibility stays as it was.
                if (arrayList != null && !arrayList.isEmpty()) {
                    int i = position;
                    if (i >= 0 && i < privatePreviewActivity.mediaList.size()) {
                        String path = ((MediaItem) privatePreviewActivity.mediaList.get(position)).path;
                        // Video files get the video controls, everything else the image controls.
                        if (path.endsWith(".mp4") || path.endsWith(".wmv") || path.endsWith(".avi") || path.endsWith(".mkv") || path.endsWith(".mov") || path.endsWith(".3gp") || path.endsWith(".webm")) {
                            privatePreviewActivity.binding.imageOptions.setVisibility(View.GONE);
                            privatePreviewActivity.binding.videoOptions.setVisibility(View.VISIBLE);
                            privatePreviewActivity.binding.infoButton.setVisibility(View.GONE);
                        } else {
                            privatePreviewActivity.binding.imageOptions.setVisibility(View.VISIBLE);
                            privatePreviewActivity.binding.videoOptions.setVisibility(View.GONE);
                            privatePreviewActivity.binding.infoButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
                privatePreviewActivity.currentPosition = position;
                // Precondition: mediaList is non-null and position is below its size. The guard
                // above does not cover this line, so get throws otherwise.
                privatePreviewActivity.binding.titleText.setText(((MediaItem) privatePreviewActivity.mediaList.get(position)).name);
                // This is called after currentPosition has been set to position.
                privatePreviewActivity.updateFavIcon();
                // currentPosition now equals position, so this adds the same item whose name was
                // just shown.
                privatePreviewActivity.addToRecent((MediaItem) privatePreviewActivity.mediaList.get(privatePreviewActivity.currentPosition));
                break;
            case 3:
                ((RecycleImageShowActivity) appCompatActivity).startPosition = position;
                break;
            case 4:
                break;
            default:
                ImageViewerState imageViewerState = Show_ImageActivity.sharedViewerState;
                Show_ImageActivity show_ImageActivity = (Show_ImageActivity) appCompatActivity;
                // Called first, ahead of every read of imageList and currentPosition below.
                show_ImageActivity.updateFavoriteIcon();
                ArrayList arrayList2 = show_ImageActivity.imageList;
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    // For example, on a move from page 3 to page 4, this check uses imageList
                    // entry 3, because currentPosition still holds 3 at this point.
                    int i2 = show_ImageActivity.currentPosition;
                    if (i2 >= 0 && i2 < show_ImageActivity.imageList.size()) {
                        String path2 = ((MediaItem) show_ImageActivity.imageList.get(show_ImageActivity.currentPosition)).path;
                        // Same case-sensitive suffix list as kind 2. A video shows llVideoTools
                        // and hides both llImageTools and llEdit.
                        if (path2.endsWith(".mp4") || path2.endsWith(".wmv") || path2.endsWith(".avi") || path2.endsWith(".mkv") || path2.endsWith(".mov") || path2.endsWith(".3gp") || path2.endsWith(".webm")) {
                            ((LinearLayout) show_ImageActivity.binding.llVideoTools).setVisibility(View.VISIBLE);
                            ((LinearLayout) show_ImageActivity.binding.llImageTools).setVisibility(View.GONE);
                            ((LinearLayout) show_ImageActivity.binding.llEdit).setVisibility(View.GONE);
                        } else {
                            ((LinearLayout) show_ImageActivity.binding.llVideoTools).setVisibility(View.GONE);
                            ((LinearLayout) show_ImageActivity.binding.llImageTools).setVisibility(View.VISIBLE);
                            ((LinearLayout) show_ImageActivity.binding.llEdit).setVisibility(View.VISIBLE);
                        }
                    }
                }
                // position must index imageList, because the title lookup just below is
                // unguarded.
                show_ImageActivity.currentPosition = position;
                ((TextView) show_ImageActivity.binding.titleText).setText(((MediaItem) show_ImageActivity.imageList.get(position)).name);
                // checkFavorite runs after the title is set, and updateFavoriteIcon already ran at
                // the top of this branch.
                show_ImageActivity.checkFavorite();
                // This is the same item as the title, since currentPosition was just set to
                // position.
                show_ImageActivity.addToRecent((MediaItem) show_ImageActivity.imageList.get(show_ImageActivity.currentPosition));
                break;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Kind 0 must be built with an AllVideosActivity, otherwise this cast throws.
                AllVideosActivity allVideosActivity = (AllVideosActivity) appCompatActivity;
                // The selection bar takes precedence; while it is visible, the search layout is not
                // checked.
                if (((AllVideosBinding) allVideosActivity.binding.viewBinding).layoutSelectRelativeLayout.getVisibility() == View.VISIBLE) {
                    allVideosActivity.postStartPageEvent();
                } else if (((AllVideosBinding) allVideosActivity.binding.viewBinding).albumSearchLinear.getVisibility() == View.VISIBLE) {
                    allVideosActivity.clearSearch();
                }
                // startPage takes the passed position on every call, after any selection or search
                // mode has been closed.
                allVideosActivity.startPage = position;
                break;
            case 1:
                AllImageActivity allImageActivity = (AllImageActivity) appCompatActivity;
                // When the footer is visible, showGalleryView is called. Otherwise, when the
                // actions layout is visible, the search text is cleared, focus dropped and the
                // keyboard hidden (flag 2 is HIDE_NOT_ALWAYS).
                if (((RelativeLayout) ((GalleryLayoutBinding) allImageActivity.binding.galleryBinding).footerView).getVisibility() == View.VISIBLE) {
                    allImageActivity.showGalleryView();
                } else if (((GalleryLayoutBinding) allImageActivity.binding.galleryBinding).actionsLayout.getVisibility() == View.VISIBLE) {
                    ((GalleryLayoutBinding) allImageActivity.binding.galleryBinding).searchInput.getText().clear();
                    View view = ((GalleryLayoutBinding) allImageActivity.binding.galleryBinding).searchInput;
                    // The actions layout is then set visible again, so it stays open and only the
                    // text, focus and keyboard are reset.
                    view.clearFocus();
                    ((InputMethodManager) allImageActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 2);
                    ((GalleryLayoutBinding) allImageActivity.binding.galleryBinding).actionsLayout.setVisibility(View.VISIBLE);
                }
                allImageActivity.startPage = position;
                // updateFabIcon runs after startPage has been updated to position.
                allImageActivity.updateFabIcon();
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                Selection_Image_Activity selection_Image_Activity = (Selection_Image_Activity) appCompatActivity;
                selection_Image_Activity.getClass();
                int currentItem = ((ViewPager) selection_Image_Activity.binding.viewPager).getCurrentItem();
                break;
            default:
                // This applies the same control switch as the default branch of onPageSelected.
                // currentPosition is not changed here, so the check uses the last selected page
                // rather than the page being scrolled.
                ImageViewerState imageViewerState = Show_ImageActivity.sharedViewerState;
                Show_ImageActivity show_ImageActivity = (Show_ImageActivity) appCompatActivity;
                show_ImageActivity.updateFavoriteIcon();
                ArrayList arrayList = show_ImageActivity.imageList;
                if (arrayList != null && !arrayList.isEmpty()) {
                    int i = show_ImageActivity.currentPosition;
                    if (i >= 0 && i < show_ImageActivity.imageList.size()) {
                        String path = ((MediaItem) show_ImageActivity.imageList.get(show_ImageActivity.currentPosition)).path;
                        if (path.endsWith(".mp4") || path.endsWith(".wmv") || path.endsWith(".avi") || path.endsWith(".mkv") || path.endsWith(".mov") || path.endsWith(".3gp") || path.endsWith(".webm")) {
                            ((LinearLayout) show_ImageActivity.binding.llVideoTools).setVisibility(View.VISIBLE);
                            ((LinearLayout) show_ImageActivity.binding.llImageTools).setVisibility(View.GONE);
                            ((LinearLayout) show_ImageActivity.binding.llEdit).setVisibility(View.GONE);
                        } else {
                            ((LinearLayout) show_ImageActivity.binding.llVideoTools).setVisibility(View.GONE);
                            ((LinearLayout) show_ImageActivity.binding.llImageTools).setVisibility(View.VISIBLE);
                            ((LinearLayout) show_ImageActivity.binding.llEdit).setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
    }
}
