/*
 * Runtime-retained annotation with three boolean elements, isPK, isClob and isBlob; none has a
 * default, so every use must set all three, and reflection can read them when the program runs.
 */
package com.fenberix.oxhide.persistence;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SpecAnnotations
{
  public abstract boolean isPK();

  public abstract boolean isClob();

  public abstract boolean isBlob();
}
