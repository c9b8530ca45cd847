package com.qy.material.widget.picker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One division read from the division data: lvl 1 province, 2 city, 3 district; pinYin is the
 * spelling of its name that lists sort and index by.
 */
public class DivisionModel implements Division, Serializable {

    public String id;
    public String parentId;
    public int lvl;
    public String name;
    public String pinYin;
    /** Not serialized: a model passed between screens carries its children, not its ancestors. */
    public transient DivisionModel parent;
    public List<Division> children = new ArrayList<>();

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Division getParent() {
        return parent;
    }

    @Override
    public List<Division> getChildren() {
        return children;
    }

    public String getPinYin() {
        return pinYin == null ? "" : pinYin;
    }

    @Override
    public String getText() {
        return name;
    }

    @Override
    public String getValue() {
        return id;
    }
}
