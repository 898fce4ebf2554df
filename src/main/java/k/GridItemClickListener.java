package k;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.gallery4.BucketItem;
import app.gallery4.ImagesFragment;
import app.gallery4.MediaItem;

/**
 * Taps in the collage picker's grids. Kind 1 (folders): opens the folder's images in an
 * ImagesFragment (argument "bucket" = the folder's bucket id). Kind 2 (images): returns the tapped
 * image's path to the caller as the "result" list and finishes the picker.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Fragment fragment;
    public final ArrayList items;

    public GridItemClickListener(int kind, Fragment fragment, ArrayList items) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 1) {
            Bundle arguments = new Bundle();
            arguments.putInt("bucket", ((BucketItem) items.get(position)).bucketId);
            ImagesFragment images = new ImagesFragment();
            images.setArguments(arguments);
            fragment.getParentFragmentManager().beginTransaction().replace(android.R.id.content, images).addToBackStack(null).commit();
        } else {
            ArrayList<String> result = new ArrayList<>();
            result.add(((MediaItem) items.get(position)).path);
            Activity activity = fragment.requireActivity();
            activity.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
            activity.finish();
        }
    }
}
