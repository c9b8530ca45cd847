/*
 * An immutable category pick carrying a type, a name and an id, and optionally a parent name and
 * id.
 */
package com.qy.material.event;

/**
 * A chosen goods category: type is "moveShop", "platform" or "business"; f* is the parent group.
 */
public class ClassEvent {
    private String type;
    private String fName;
    private String name;
    private String fId;
    private String id;

    /**
     * Leaves fName and fId null, for a pick with no parent group.
     */
    public ClassEvent(String type, String name, String id) {
        this.type = type;
        this.name = name;
        this.id = id;
    }

    /**
     * The order is type, parent name, name, parent id, id; names and ids alternate, and since all
     * are Strings a swap still compiles.
     */
    public ClassEvent(String type, String fName, String name, String fId, String id) {
        this.type = type;
        this.fName = fName;
        this.name = name;
        this.fId = fId;
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getfName() {
        return fName;
    }

    public String getName() {
        return name;
    }

    public String getfId() {
        return fId;
    }

    public String getId() {
        return id;
    }
}
