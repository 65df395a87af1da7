// Stand-in for Glide's request builder: loads a drawable resource into the target's ImageView.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

public class RequestBuilder<T> extends BaseRequestOptions implements Cloneable {
    public final Context context;
    public final Class<T> transcodeClass;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    /** Keeps the model to load. */
    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestBuilder<T> clone() {
        try {
            return (RequestBuilder<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Loads the model (a drawable resource id) into the target's ImageView. */
    public void into(ImageViewTarget target, BaseRequestOptions options) {
        // Only an Integer model loads, synchronously; any other model throws here, unlike Glide,
        // which loads many model types off the main thread.
        target.view.setImageResource((Integer) model);
    }
}
