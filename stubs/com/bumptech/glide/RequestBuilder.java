// Stand-in for Glide's request builder: loads a drawable resource into the target's ImageView.
package com.bumptech.glide;

import android.content.Context;

public class RequestBuilder<T> extends j3.a_2 implements Cloneable {
    public final Context G;
    public final Class<T> I;
    public Object model;

    public RequestBuilder(Glide g, RequestManager manager, Class<T> transcodeClass, Context context) {
        this.G = context;
        this.I = transcodeClass;
    }

    /** Keeps the model to load. */
    public RequestBuilder<T> w(Object model) {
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
    public void v(k3.e_2 target, j3.a_2 options) {
        target.a.setImageResource((Integer) model);
    }
}
