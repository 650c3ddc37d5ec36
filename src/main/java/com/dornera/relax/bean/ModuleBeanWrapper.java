/*
 * Serializable holder of two RealmSound lists, data and modules, with hand-written getters and
 * setters.
 */
package com.dornera.relax.bean;

import com.dornera.relax.entity.model.RealmSound;

import java.io.Serializable;
import java.util.List;

public class ModuleBeanWrapper implements Serializable{

    private List<RealmSound> data;
    private List<RealmSound> modules;

    public List<RealmSound> getData() {
        return data;
    }

    public List<RealmSound> getModules() {
        return modules;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through here.
     */
    public void setData(List<RealmSound> data) {
        this.data = data;
    }

    public void setModules(List<RealmSound> modules) {
        this.modules = modules;
    }
}
