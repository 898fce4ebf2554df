/*
 * Holds twenty view references for gallery screens built from three different layouts. Each
 * constructor takes that layout's views in its own order and assigns every final field once. The
 * fields are typed as broad View, ViewGroup or ImageView types so that, for example, footerView
 * can be a TextView in one layout and a RelativeLayout in the others. Callers pick a constructor
 * by argument count: 21, 20 or 22.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

/**
 * UI binding object shared by several gallery screen layouts.
 * Each constructor fills the fields from the views of one layout.
 */
public final class GalleryLayoutBinding {
    /**
     * Every field is final, so a new one must be assigned in all three constructors or the class
     * will not compile.
     */
    public final LinearLayout actionsLayout;
    public final LinearLayout firstButton;
    public final LinearLayout secondButton;
    public final LinearLayout thirdButton;
    public final LinearLayout fourthButton;
    public final ImageView firstImage;
    public final AppCompatImageView iconImage;
    /**
     * This is an ImageView in the first layout and an AppCompatImageView in the other two.
     */
    public final ImageView fourthImage;
    public final ImageView secondImage;
    /**
     * This is a TextView from the first constructor and a RelativeLayout from the second and
     * third, so code that needs either subtype must check or cast.
     */
    public final View footerView;
    public final LinearLayout fifthButton;
    /**
     * The four overlays are LinearLayouts in the first layout and image views in the others,
     * except fourthOverlay, which is a TextView in the second.
     */
    public final View firstOverlay;
    public final EditText searchInput;
    public final ImageView thirdImage;
    public final TextView titleText;
    public final View fourthOverlay;
    public final View secondOverlay;
    public final View thirdOverlay;
    /**
     * This is a FrameLayout in the first and third layouts and a LinearLayout in the second.
     */
    public final ViewGroup rootView;
    /**
     * This is a LinearLayout, ViewPager or FrameLayout depending on the constructor, so ViewPager
     * calls need a type check and a cast.
     */
    public final ViewGroup contentFrame;

    /**
     * This form takes twenty-one parameters, and rootView is filled from the FrameLayout argument.
     * Many parameters share the LinearLayout type, so passing two buttons in swapped order still
     * compiles but binds the wrong views.
     */
    public GalleryLayoutBinding(
        LinearLayout root,
        FrameLayout rootView,
        LinearLayout actionsLayout,
        AppCompatImageView iconImage,
        TextView titleText,
        EditText searchInput,
        ImageView firstImage,
        ImageView secondImage,
        ImageView thirdImage,
        ImageView fourthImage,
        LinearLayout firstButton,
        LinearLayout secondButton,
        LinearLayout thirdButton,
        LinearLayout fourthButton,
        LinearLayout fifthButton,
        LinearLayout firstOverlay,
        LinearLayout secondOverlay,
        LinearLayout thirdOverlay,
        LinearLayout fourthOverlay,
        LinearLayout contentFrame,
        TextView footerView
    ) {
        this.rootView = rootView;
        this.actionsLayout = actionsLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
        this.thirdOverlay = thirdOverlay;
        this.fourthOverlay = fourthOverlay;
        this.contentFrame = contentFrame;
        this.footerView = footerView;
    }

    /**
     * This twenty-parameter form lists its arguments in field declaration order; here contentFrame
     * is a ViewPager and is the last argument.
     */
    public GalleryLayoutBinding(
        LinearLayout actionsLayout,
        LinearLayout firstButton,
        LinearLayout secondButton,
        LinearLayout thirdButton,
        LinearLayout fourthButton,
        ImageView firstImage,
        AppCompatImageView iconImage,
        AppCompatImageView fourthImage,
        ImageView secondImage,
        RelativeLayout footerView,
        LinearLayout fifthButton,
        AppCompatImageView firstOverlay,
        EditText searchInput,
        ImageView thirdImage,
        TextView titleText,
        TextView fourthOverlay,
        AppCompatImageView secondOverlay,
        AppCompatImageView thirdOverlay,
        LinearLayout rootView,
        ViewPager contentFrame
    ) {
        // Each assignment follows the parameter list one for one, and each field takes the
        // argument of the same name.
        this.actionsLayout = actionsLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstImage = firstImage;
        this.iconImage = iconImage;
        this.fourthImage = fourthImage;
        this.secondImage = secondImage;
        this.footerView = footerView;
        this.fifthButton = fifthButton;
        this.firstOverlay = firstOverlay;
        this.searchInput = searchInput;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
        this.fourthOverlay = fourthOverlay;
        this.secondOverlay = secondOverlay;
        this.thirdOverlay = thirdOverlay;
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    /**
     * This form takes twenty-two parameters in an order unlike both other forms; the fifth button
     * and the content frame come last.
     */
    public GalleryLayoutBinding(
        LinearLayout actionsLayout,
        AppCompatImageView iconImage,
        FrameLayout rootView,
        LinearLayout firstButton,
        LinearLayout secondButton,
        LinearLayout thirdButton,
        ImageView firstImage,
        AppCompatImageView fourthImage,
        AppCompatImageView firstOverlay,
        AppCompatImageView secondOverlay,
        ImageView secondImage,
        RelativeLayout footerView,
        LinearLayout fourthButton,
        AppCompatImageView thirdOverlay,
        EditText searchInput,
        ImageView thirdImage,
        TextView firstLabel,
        TextView secondLabel,
        AppCompatImageView fourthOverlay,
        TextView titleText,
        LinearLayout fifthButton,
        FrameLayout contentFrame
    ) {
        this.actionsLayout = actionsLayout;
        this.iconImage = iconImage;
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstImage = firstImage;
        this.fourthImage = fourthImage;
        this.firstOverlay = firstOverlay;
        this.secondOverlay = secondOverlay;
        this.secondImage = secondImage;
        this.footerView = footerView;
        this.fourthButton = fourthButton;
        this.thirdOverlay = thirdOverlay;
        this.searchInput = searchInput;
        this.thirdImage = thirdImage;
        this.fourthOverlay = fourthOverlay;
        this.titleText = titleText;
        this.fifthButton = fifthButton;
        this.contentFrame = contentFrame;
    }
}
