/*
 * Script value for undefined: it reads as NaN and false, reports its type name as undefined, and
 * throws on any function call.
 */
package com.galmetix.phenotype;

import java.util.Iterator;
import java.util.List;
import script.EvaluationContext;

public final class UndefinedValue implements ScriptValue {
  @Override
  public final Double getNumber() {
    return Double.NaN;
  }

  @Override
  public final boolean equals(Object other) {
    // Any two UndefinedValue objects compare equal, whichever instances they are.
    return other instanceof UndefinedValue;
  }

  @Override
  public final Boolean getBoolean() {
    return false;
  }

  @Override
  public final ScriptValue callFunction(String name, EvaluationContext evaluationContext, List argumentList) {
    throw new IllegalStateException(String.format("Undefined has no function %s", name));
  }

  @Override
  public final ScriptValue getDefault() {
    // Returns the shared ScriptValue.UNDEFINED constant rather than this object.
    return ScriptValue.UNDEFINED;
  }

  @Override
  public final Iterator iterator() {
    return null;
  }

  @Override
  public final String getTypeName() {
    return "undefined";
  }
}
