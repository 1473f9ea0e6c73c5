/*
 * Pairs a type's display name with its integer index, both set in the constructor; the class is
 * final and cannot be subclassed, yet the setters still let both values change.
 */
package com.sysato.labremote.model;

public final class PumpTypeAndTubeModel {
    private String TypeName;
    private int TypeIndex;
    public PumpTypeAndTubeModel(String typeName, int typeIndex){
        this.TypeName = typeName;
        this.TypeIndex = typeIndex;
    }
    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public int getTypeIndex() {
        return TypeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        TypeIndex = typeIndex;
    }
}
