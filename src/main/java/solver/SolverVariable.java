/*
 * Solver variable with a display name, a type, a cache id and the list of rows that use it. A
 * variable keeps its id of -1 until SolverCache.add assigns one. Rows are added without
 * duplicates, so the list can be updated each time a term changes.
 */
package solver;

import java.util.ArrayList;

/**
 * A variable of the system. Types 3 (error) and 4 (unknown) may enter a row as its pivot.
 */
public final class SolverVariable {
    public static final int ERROR = 3;

    public final String name;
    /**
     * -1 until SolverCache.add assigns the index.
     */
    public int id = -1;
    public int type;
    public int strength;
    public int usageCount;
    /**
     * -1 until it is set elsewhere.
     */
    public int definitionId = -1;
    public boolean isFinal;
    public float computedValue;
    public final ArrayList<SolverRow> rows = new ArrayList<>();

    public SolverVariable(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public void addToRow(SolverRow row) {
        // The linear contains() check keeps a row from being listed twice.
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public void removeFromRow(SolverRow row) {
        // Removes only the first match, which is enough because addToRow never adds duplicates.
        rows.remove(row);
    }

    @Override
    public String toString() {
        return name;
    }
}
