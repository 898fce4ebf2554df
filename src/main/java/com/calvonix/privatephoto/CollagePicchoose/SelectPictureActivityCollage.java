/*
 * Screen that sets up the shared image loader the first time it is needed and then shows a
 * BucketFragment filling the content area. onCreate fills an e builder field by field, fills the
 * gaps, turns it into an ff.f_2 configuration and installs it on the d instance under a lock. The
 * installed configuration in d's field a marks the loader as ready, so later launches skip
 * straight to the fragment.
 */
package com.calvonix.privatephoto.CollagePicchoose;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import bf.b_2;

import ef.a_2;

import app.path.f_2;

import app.imageloader.c_2;
import app.imageloader.d;
import app.imageloader.e;
import app.imageloader.g_2;

import app.gallery4.BucketFragment;

import ha.h_2;

import java.io.File;

import app.core.c4_2;

public class SelectPictureActivityCollage extends CollageModuleBaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is the window full-screen flag, so the status bar is hidden.
        getWindow().setFlags(1024, 1024);

        // d.b() returns the loader object whose field a stays null until a configuration is
        // installed at the end of this block.
        d imageLoader = d.b();
        Context context = getApplicationContext();
        // The image loader is configured only once per process.
        if (imageLoader.a == null) {
            // Directory for the file disk cache built below.
            File cacheDir = nf.d.a(this, true);
            // Heap limit in bytes; one fifth of it sizes the memory cache.
            int maxMemory = (int) Runtime.getRuntime().maxMemory();
            c_2 displayOptions = new c_2();
            displayOptions.b = true;
            displayOptions.c = true;
            c_2 defaultDisplayImageOptions = new c_2(displayOptions);
            e imageLoaderConfigBuilder = new e();
            // Every builder field is reset first, so only the values assigned afterwards take
            // effect.
            imageLoaderConfigBuilder.b = 0;
            imageLoaderConfigBuilder.c = 0;
            imageLoaderConfigBuilder.d = 0;
            imageLoaderConfigBuilder.e = 0;
            imageLoaderConfigBuilder.f = null;
            imageLoaderConfigBuilder.g = null;
            imageLoaderConfigBuilder.h = false;
            imageLoaderConfigBuilder.i = false;
            imageLoaderConfigBuilder.j = 3;
            imageLoaderConfigBuilder.k = false;
            imageLoaderConfigBuilder.r = 1;
            imageLoaderConfigBuilder.l = null;
            imageLoaderConfigBuilder.m = null;
            imageLoaderConfigBuilder.n = null;
            imageLoaderConfigBuilder.o = null;
            imageLoaderConfigBuilder.q = null;
            imageLoaderConfigBuilder.a = context;
            imageLoaderConfigBuilder.b = 480;
            imageLoaderConfigBuilder.c = 800;
            imageLoaderConfigBuilder.q = defaultDisplayImageOptions;
            imageLoaderConfigBuilder.d = 480;
            imageLoaderConfigBuilder.e = 800;
            // f and g were just set to null, so this warning does not fire on this path.
            if (!(imageLoaderConfigBuilder.f == null && imageLoaderConfigBuilder.g == null)) {
                nf.c_2.b(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            if (!(imageLoaderConfigBuilder.f == null && imageLoaderConfigBuilder.g == null)) {
                nf.c_2.b(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            // j and r, 3 and 1 here, are passed to h_2.g when the executors are built.
            imageLoaderConfigBuilder.j = 3;
            if (!(imageLoaderConfigBuilder.f == null && imageLoaderConfigBuilder.g == null)) {
                nf.c_2.b(5, null, "threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
            }
            imageLoaderConfigBuilder.r = 1;
            // With k set, the memory cache chosen below is wrapped in c4_2 before use.
            imageLoaderConfigBuilder.k = true;
            // For a 256 MB heap, 268,435,456 / 5 gives a cache size of 53,687,091.
            imageLoaderConfigBuilder.l = new a_2(maxMemory / 5);
            // n is still null at this point, so the overlap warning just below stays silent.
            b_2 fileDiskCache = new b_2(cacheDir, null, new f_2(4));
            if (imageLoaderConfigBuilder.n != null) {
                nf.c_2.b(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            }
            imageLoaderConfigBuilder.m = fileDiskCache;
            f_2 fileNameGenerator = new f_2(4);
            nf.c_2.b(5, null, "diskCache() and diskCacheFileNameGenerator() calls overlap each other");
            imageLoaderConfigBuilder.n = fileNameGenerator;
            // o and p are filled here, so the fallback defaults further down are not used for
            // them.
            imageLoaderConfigBuilder.o = new kf.a_2(this);
            imageLoaderConfigBuilder.p = new if_.a_2();
            c_2 displayOptions2 = new c_2();
            imageLoaderConfigBuilder.q = new c_2(displayOptions2);
            // No executor was supplied, so both are created by h_2.g(3, 3, 1), and flags h and i
            // stay false.
            if (imageLoaderConfigBuilder.f == null) {
                imageLoaderConfigBuilder.f = h_2.g(3, imageLoaderConfigBuilder.j, imageLoaderConfigBuilder.r);
            } else {
                imageLoaderConfigBuilder.h = true;
            }
            if (imageLoaderConfigBuilder.g == null) {
                imageLoaderConfigBuilder.g = h_2.g(3, imageLoaderConfigBuilder.j, imageLoaderConfigBuilder.r);
            } else {
                imageLoaderConfigBuilder.i = true;
            }
            // m already holds fileDiskCache, so this fallback is skipped here. When it runs, it
            // uses a "uil-images" subfolder, or the parent directory if that folder cannot be
            // made.
            if (imageLoaderConfigBuilder.m == null) {
                if (imageLoaderConfigBuilder.n == null) {
                    imageLoaderConfigBuilder.n = new f_2(4);
                }
                f_2 fileNameGenerator2 = imageLoaderConfigBuilder.n;
                File cacheDirectory = nf.d.a(context, false);
                File file = new File(cacheDirectory, "uil-images");
                if (file.exists() || file.mkdir()) {
                    cacheDirectory = file;
                }
                File cacheDirectory2 = nf.d.a(context, true);
                imageLoaderConfigBuilder.m = new b_2(cacheDirectory2, cacheDirectory, fileNameGenerator2);
            }
            // l is already set, so this fallback is skipped here. When it runs it takes an eighth
            // of the memory class in bytes: a class of 192 gives 192 × 1,048,576 / 8 = 25,165,824.
            // Flag 1048576 marks an app that asked for a large heap, which switches to the large
            // memory class.
            if (imageLoaderConfigBuilder.l == null) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                int memoryClass2 = activityManager.getMemoryClass();
                if ((context.getApplicationInfo().flags & 1048576) != 0) {
                    memoryClass2 = activityManager.getLargeMemoryClass();
                }
                imageLoaderConfigBuilder.l = new a_2((memoryClass2 * 1048576) / 8);
            }
            if (imageLoaderConfigBuilder.k) {
                imageLoaderConfigBuilder.l = new c4_2(5, imageLoaderConfigBuilder.l, new b0.d(7));
            }
            if (imageLoaderConfigBuilder.o == null) {
                imageLoaderConfigBuilder.o = new kf.a_2(context);
            }
            if (imageLoaderConfigBuilder.p == null) {
                imageLoaderConfigBuilder.p = new if_.a_2();
            }
            if (imageLoaderConfigBuilder.q == null) {
                c_2 displayOptions3 = new c_2();
                imageLoaderConfigBuilder.q = new c_2(displayOptions3);
            }
            // The configuration is built only after every field has a value.
            ff.f_2 imageLoaderConfig = new ff.f_2(imageLoaderConfigBuilder);
            d instance = d.b();
            // The check repeats under the lock because another caller may have installed a
            // configuration after the unlocked test. In that case this one is dropped and only a
            // warning is logged.
            synchronized (instance) {
                if (instance.a == null) {
                    instance.b = new g_2(imageLoaderConfig);
                    instance.a = imageLoaderConfig;
                } else {
                    nf.c_2.b(5, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
                }
            }
        }
        // 0 is the canceled result, which stays in place unless something later sets another.
        setResult(0);
        BucketFragment bucketFragment = new BucketFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The bucket list takes the whole content area. A fresh fragment is added only on the
        // first onCreate; after recreation the restored one is kept.
        if (bundle == null) {
            fragmentTransaction.add(android.R.id.content, bucketFragment);
        }
        // When state is restored, this commits an empty transaction.
        fragmentTransaction.commit();
    }
}
