/*
 * Keeps two schema instances: a full one loaded reflectively by class name, left null if that
 * lookup or construction throws any Exception, and a lite one always constructed directly.
 */
package com.galmetix.phenotype;

public abstract class SchemaHolder {
    public static final InstanceSchema fullSchema;
    public static final InstanceSchema liteSchema;

    static {
        InstanceSchema schema = null;
        try {
            schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            // The full schema is optional; it stays null when unavailable.
        }
        fullSchema = schema;
        liteSchema = new InstanceSchema();
    }
}
