package app.media;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvonix.privatephoto.R;

/**
 * A merged holder of loose slots, used in three roles: the vault grid's photo cell (inflate():
 * root, thumbnail, name row, duration row, check icon), the rotate screen's views (filled by
 * GlryRotateImageActivity) and the consent request data that ConsentManager posts.
 */
public final class ConsentRequest {
    // Photo cell (layout item_vault_photo).
    public Object root;
    public Object thumbnail;
    public Object nameLayout;
    public Object nameText;
    public Object durationLayout;
    public Object durationText;
    public Object checkIcon;

    // Rotate screen.
    public Object backImageView;
    public Object bannerAdView;
    public Object countRotationLinearLayout;
    public Object countTextView;
    public Object displayImageView;
    public Object doneImageView;
    public Object galleryTypeTextView;
    public Object titleTextView;
    public Object twoLineSeekbar;

    // Consent request.
    public Object admobAppId;
    public Object appInfo;
    public Object debugParams;
    public Object deviceInfo;
    public Object languageCode;
    public Object screenInfo;
    public Object sdkInfo;
    public Object storedInfos;
    public Object underAgeOfConsent;

    public ConsentRequest(int kind) {
    }

    public static ConsentRequest inflate(LayoutInflater inflater, ViewGroup parent) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.item_vault_photo, parent, false);
        ConsentRequest binding = new ConsentRequest(0);
        binding.root = root;
        binding.thumbnail = root.findViewById(R.id.thumbnail);
        binding.nameLayout = root.findViewById(R.id.nameLayout);
        binding.nameText = root.findViewById(R.id.nameText);
        binding.durationLayout = root.findViewById(R.id.durationLayout);
        binding.durationText = root.findViewById(R.id.durationText);
        binding.checkIcon = root.findViewById(R.id.checkIcon);
        return binding;
    }
}
