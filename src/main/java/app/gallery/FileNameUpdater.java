/*
 * All three modes do the same thing: they show the file's name in the fileNameText view of a
 * progress dialog binding. Because it writes to a view, it has to run on the UI thread.
 */
package app.gallery;

import android.widget.TextView;

import java.io.File;

import binding.DialogProgressBinding;

public final class FileNameUpdater implements Runnable {

	public final int mode;
	public final DialogProgressBinding views;
	public final File file;

	public FileNameUpdater(DialogProgressBinding views, File startFile, int mode) {
		this.mode = mode;
		this.views = views;
		this.file = startFile;
	}

	@Override
	public final void run() {

		switch (mode) {
			case 0:
				DialogProgressBinding progress;
				String name;
				progress = views;
				// getName drops the parent directories, so a file at /a/b/IMG_1.jpg is shown as
				// IMG_1.jpg.
				name = file.getName();
				((TextView) progress.fileNameText).setText(name);
				break;

			case 1:
				DialogProgressBinding progressViews = views;
				TextView textView = (TextView) progressViews.fileNameText;
				name = file.getName();
				textView.setText(name);
				break;

			default:
				DialogProgressBinding targetViews = views;
				name = file.getName();
				((TextView) targetViews.fileNameText).setText(name);
				break;
		}
	}
}
