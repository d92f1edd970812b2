/*
 * Built-in script function named silent whose call ignores its context and arguments and returns
 * the function itself.
 */
package com.galmetix.phenotype;

import java.util.List;
import script.EvaluationContext;

public final class SilentFunction extends BuiltinFunction {
  public SilentFunction() {
    super("silent");
  }

  @Override
  public final ScriptValue call(EvaluationContext evaluationContext, List argumentList) {
    return this;
  }
}
