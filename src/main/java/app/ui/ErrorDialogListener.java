package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

import ads.ContinueCallback;
import app.gallery.ui.ViewerActionClickListener;
import app.gallery2.c_2;
import app.storage.FavoriteCallback;
import app.ui2.Listener;
import consent.FormLoader;
import consent.e0_2;
import consent.j0_2;
import events.Sentinel;
import model.MediaItem;

/**
 * A holder whose use is picked by its constructor and kind:
 * kind 2 passes a consent form load error to the splash's listener; kind 6 shows the favorite
 * state found for the viewer's current item; kind 7 opens the image editor for the viewer's
 * current item after the interstitial; kind 16 builds an EnumMap for a JSON type. The other
 * constructors hold the consent information of the app (the shared instance), consent request
 * parameters, or a screen's root view and binding.
 */
public final class ErrorDialogListener implements ContinueCallback, FavoriteCallback, FormLoader.FailureListener, te.o_2 {
    public static ErrorDialogListener instance;
    public final int kind;
    public final Object target;
    /** The consent information, for the shared instance. */
    public j0_2 holder;
    /** The debug settings of consent request parameters. */
    public Object debugSettings;
    public LinearLayout rootView;
    public Object viewBinding;
    public View view;

    public ErrorDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ErrorDialogListener(LinearLayout rootView, Object viewBinding) {
        this.kind = 0;
        this.target = null;
        this.rootView = rootView;
        this.viewBinding = viewBinding;
    }

    public ErrorDialogListener(c_2 builder) {
        this.kind = 0;
        this.target = null;
        this.debugSettings = builder.s;
    }

    public ErrorDialogListener(Context context) {
        this.kind = 0;
        this.target = null;
        this.holder = (j0_2) ((e0_2) oa.b_2.c(context).x).a_4();
    }

    public int getWidth() {
        return view.getWidth();
    }

    @Override
    public void onError(Sentinel error) {
        ((Listener) target).handle(error);
    }

    @Override
    public void onFavoriteChecked(boolean isFavorite) {
        Show_ImageActivity activity = (Show_ImageActivity) target;
        int position = ((ViewPager) activity.binding.viewPager).getCurrentItem();
        if (position < activity.imageList.size()) {
            ((MediaItem) activity.imageList.get(position)).isFavorite = isFavorite;
            activity.updateFavoriteIcon();
        }
    }

    @Override
    public void onContinue() {
        Show_ImageActivity activity = ((ViewerActionClickListener) target).activity;
        int position = ((ViewPager) activity.binding.viewPager).getCurrentItem();
        String path = ((MediaItem) activity.imageList.get(position)).path;
        activity.startActivity(new Intent(activity, GlryImageEditActivity.class).putExtra("EditImageModel", path));
    }

    @Override
    public Object construct() {
        Type type = (Type) target;
        Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
        return new EnumMap((Class) keyType);
    }
}
