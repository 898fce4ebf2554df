// Stand-in for exoplayer-ui's settings row holder under its obfuscated name.
package k8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class f0_2 extends RecyclerView.ViewHolder {
    public final StyledPlayerControlView x;
    public TextView u;
    public TextView v;
    public ImageView w;

    public f0_2(StyledPlayerControlView playerView, View itemView) {
        super(itemView);
        this.x = playerView;
    }

    /** The row's adapter position. */
    public int b() {
        return getBindingAdapterPosition();
    }
}
