/*
 * Makes the alpha of all of a ViewGroup's children into an animatable Property. set saves the
 * value in a view tag and applies it to the current children, and get reads that tag back, falling
 * back to 1.
 */
package com.galtevo;

import android.util.Property;
import android.view.ViewGroup;

import com.hkanC300000V251228.T210121.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final ChildrenAlphaProperty CHILDREN_ALPHA =
      new ChildrenAlphaProperty(Float.class, "childrenAlpha");

  public ChildrenAlphaProperty(Class<Float> type, String name) {
    super(type, name);
  }

  @Override
  public Float get(ViewGroup object) {
    Float childrenAlpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
    return childrenAlpha != null ? childrenAlpha : 1f;
  }

  @Override
  public void set(ViewGroup object, Float value) {
    // Unboxing here throws on a null value before the tag is written. Children added later keep
    // their own alpha.
    float alpha = value;
    object.setTag(R.id.mtrl_internal_children_alpha_tag, value);
    int count = object.getChildCount();
    for (int i = 0; i < count; i++) {
      object.getChildAt(i).setAlpha(alpha);
    }
  }
}
