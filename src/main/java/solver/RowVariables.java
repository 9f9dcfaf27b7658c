/*
 * Interface for storing a row's coefficients keyed by variable and read in list order by index.
 */
package solver;

/**
 * The terms of a row: coefficients by variable, walked in list order.
 */
public interface RowVariables {
    /**
     * Indexed reads pair with getVariable(index) and are meant for index values from 0 to
     * getSize() - 1.
     */
    float getValueAt(int index);

    boolean contains(SolverVariable variable);

    float get(SolverVariable variable);

    void clear();

    void put(SolverVariable variable, float value);

    /**
     * The removeFromTarget flag also appears on add and remove.
     */
    float updateFromRow(SolverRow self, boolean removeFromTarget);

    int getSize();

    float remove(SolverVariable variable, boolean removeFromTarget);

    SolverVariable getVariable(int index);

    void add(SolverVariable variable, float value, boolean removeFromTarget);

    void divideByAmount(float amount);

    void negate();
}
