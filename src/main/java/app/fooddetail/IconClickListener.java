/*
 * Handles a tap in an icon picker list: the tapped index selects a drawable resource from the
 * owner's foodImages, Glide loads it into the row's icon view, the choice is saved on the category
 * at the captured row, and the owner's foodDialog closes. The Glide request is assembled step by
 * step: a Drawable request themed with the context theme, signed with an app-version and
 * night-mode key, given a transform matching the view's scale type, and sent to a Bitmap or
 * Drawable view target.
 */
package app.fooddetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class IconClickListener implements AdapterView.OnItemClickListener {
    public final ImageView iconView;
    public final int position;
    public final CategoryAdapter owner;
    public IconClickListener(CategoryAdapter owner, ImageView iconView, int position) {
        this.owner = owner;
        this.iconView = iconView;
        this.position = position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // Index i must lie inside foodImages or this throws before any loading starts.
        Integer image = owner.foodImages[i];

        // Loads the chosen image into the icon view
        RequestManager requestManager = Glide.with(owner.context);
        // Builds a Drawable request on the Glide instance tied to the owner's context.
        RequestBuilder requestBuilder = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        BaseRequestOptions loadedOptions = requestBuilder.load(image);
        Context context = requestBuilder.context;
        BaseRequestOptions themedOptions = loadedOptions.theme(context.getTheme());

        // Signature built from the app version and the current night mode
        String packageName = context.getPackageName();
        ConcurrentHashMap versionKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        Key versionKey = (Key) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // Without package info the version becomes a random UUID; because the key is then
            // cached per package name, it stays fixed for the rest of the process.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey newKey = new ObjectKey(version);
            // putIfAbsent returns the key already stored by a concurrent caller, if any; null
            // means newKey was stored and is used.
            versionKey = (Key) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // The night bits of uiMode. Example: uiMode 0x21 gives 0x20, night on.
        // Switching day or night therefore changes the signature.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The signature joins night mode and version, so a cached image is reused only when both
        // match.
        RequestBuilder signedBuilder = (RequestBuilder) themedOptions.signature(new AndroidResourceSignature(nightMode, versionKey));
        // Glide targets must be set up on the main thread, and this throws otherwise; the view
        // must also be non-null.
        Util.assertMainThread();
        Preconditions.checkNotNull(iconView);

        // Picks the transformation matching the view's scale type
        BaseRequestOptions requestOptions;
        // Scale-type transforms are added only when the option bit tested here is unset,
        // transformations are allowed and the view has a scale type; every other case keeps the
        // signed options unchanged.
        if (!BaseRequestOptions.isSet(signedBuilder.fields, 2048) && signedBuilder.isTransformationAllowed && iconView.getScaleType() != null) {
            switch (iconView.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = signedBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    requestOptions = signedBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    // These cases only scale the image, so the request is marked scale-only.
                    requestOptions.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = signedBuilder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    requestOptions.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    requestOptions = signedBuilder;
                    break;
            }
        } else {
            requestOptions = signedBuilder;
        }

        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = signedBuilder.transcodeClass;
        ImageViewTarget target;
        // The builder was created for Drawable.class, so the Drawable target branch is the one
        // taken here.
        if (bitmapClass.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(iconView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(iconView);
        }
        signedBuilder.into(target, requestOptions);

        // Index 0 stores icon 0 instead of its resource id, while the image at index 0 is still
        // loaded into the view.
        if (i == 0) {
            owner.categories.get(position).icon = 0;


        } else {
            owner.categories.get(position).icon = image;


        }

        owner.foodDialog.dismiss();
    }
}
