/*
 * Empty marker interface; ProtoSupplier's get casts its delegate's result to this type.
 */
package com.galmetix.phenotype;

public interface ValueMarker {}
