/*
 * Holds one row of a linear system, printed as variable = constant + the sum of the coefficient
 * terms, with 0 in place of the variable while none defines the row. Rows are built by
 * createRowLowerThan, createRowGreaterThan and addError, then pivoted onto the variable
 * pickPivotExcluding selects. They are kept current by folding in final values through
 * removeFromRow and by substituting other rows' definitions through updateFromRow.
 */
package solver;

import java.util.ArrayList;

public class SolverRow {
    /**
     * Defining variable of the row, or null until pivot assigns one.
     */
    public SolverVariable variable = null;
    public float constant = 0;
    public boolean simple; // true when the row no longer contains any variables
    /**
     * Built bound to this row, so each put also links the variable to this row.
     */
    public RowVariables variables;
    public final ArrayList extraVariables = new ArrayList();

    public SolverRow(pools.SolverCache cache) {
        simple = false;
        variables = new ArrayLinkedVariables(this, cache);
    }

    /**
     * Adds two fresh error variables from system at the given strength, with opposite coefficients
     * +1 and -1.
     */
    public void addError(LinearSystem system, int strength) {
        variables.put(system.createErrorVariable(strength), 1);
        variables.put(system.createErrorVariable(strength), -1);
    }


    /**
     * Read as 0 = constant + terms, both branches give A = B + slack + margin; for example, margin
     * -5 sets constant 5 with terms +A - slack - B, so A = B + slack - 5. With margin 0 the
     * constant is left as it was.
     */
    public void createRowLowerThan(SolverVariable variableA, SolverVariable slack, SolverVariable variableB, int margin) {
        boolean inversed = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inversed = true;
            }
            this.constant = margin;
        }

        if (!inversed) {
            variables.put(variableA, -1);
            variables.put(slack, 1);
            variables.put(variableB, 1);
        } else {
            variables.put(variableA, 1);
            variables.put(slack, -1);
            variables.put(variableB, -1);
        }
    }

    /**
     * Both branches give A + B = surplus + margin; a negative margin stores its magnitude and
     * flips every sign.
     */
    public void createRowGreaterThan(SolverVariable variableA, SolverVariable surplus, SolverVariable variableB, int margin) {
        boolean inversed = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inversed = true;
            }
            this.constant = (float) margin;
        }

        if (!inversed) {
            variables.put(variableA, -1);
            variables.put(surplus, 1);
            variables.put(variableB, -1);
        } else {
            variables.put(variableA, 1);
            variables.put(surplus, -1);
            variables.put(variableB, 1);
        }
    }

    public SolverVariable pickPivot(boolean[] avoid) {
        return pickPivotExcluding(avoid, null);
    }

    public boolean isEmpty() {
        return variable == null && constant == 0 && variables.getSize() == 0;
    }

    /**
     * Returns the eligible variable with the most negative coefficient, skipping any marked in
     * avoid (indexed by id) and exclude; for example, eligible coefficients -1 and -3 pick the -3
     * one. The result is null when no eligible coefficient is negative.
     */
    public final SolverVariable pickPivotExcluding(boolean[] avoid, SolverVariable exclude) {
        float mostNegative = 0;
        SolverVariable candidate = null;
        int size = variables.getSize();

        for (int i = 0; i < size; i++) {
            float value = variables.getValueAt(i);

            if (value < 0) {
                SolverVariable current = variables.getVariable(i);
                // Avoid entering variables and the excluded variable
                if ((avoid == null || !avoid[current.id]) && current != exclude) {
                    // Only consider variables of type 3 or 4
                    if (current.type == SolverVariable.ERROR || current.type == 4) {
                        if (mostNegative > value) {
                            mostNegative = value;
                            candidate = current;
                        }
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Makes candidate the defining variable: a previous one moves back into the terms with -1,
     * candidate's coefficient a is removed, and the constant and terms are divided by -a. Example:
     * 0 = 6 - 2x + 4y pivoted on x gives x = 3 + 2y.
     */
    public final void pivot(SolverVariable candidate) {
        if (variable != null) {
            variables.put(variable, -1);
            // The old variable no longer defines this row.
            variable.definitionId = -1;
            variable = null;
        }

        float amount = variables.remove(candidate, true) * -1;
        variable = candidate;
        // A removed coefficient of -1 needs no scaling.
        if (amount == 1) return;
        constant /= amount;
        variables.divideByAmount(amount);
    }

    /**
     * Applies only to a final variable: its computedValue times its coefficient is folded into the
     * constant, then the term is dropped. Example: constant 2, coefficient 3 and value 4 give
     * constant 14.
     */
    public final void removeFromRow(LinearSystem system, SolverVariable v, boolean removeFromTarget) {
        if (v != null && v.isFinal) {

            float a = variables.get(v);
            constant += (v.computedValue * a);

            variables.remove(v, removeFromTarget);
            if (removeFromTarget) {
                v.removeFromRow(this);
            }
            if (variables.getSize() == 0) {
                simple = true;
                system.hasSimpleDefinition = true;
            }
        }
    }

    /**
     * The term substitution happens in the variables store, which returns the coefficient c;
     * self.constant times c is added here. For example, constant 1, c = 2 and self.constant 5 give
     * 11. The simple flag is set only when this row has a defining variable.
     */
    public void updateFromRow(LinearSystem system, SolverRow self, boolean removeFromTarget) {
        float amount = variables.updateFromRow(self, removeFromTarget);
        constant += self.constant * amount;
        if (removeFromTarget) {
            self.variable.removeFromRow(this);
        }
        if (variable != null) {
            if (variables.getSize() == 0) {
                this.simple = true;
                system.hasSimpleDefinition = true;
            }
        }
    }

    /**
     * For variables x, y and z, constant 2 with terms -1·y and 3·z prints "x = 2.0 - y + 3.0 z".
     * Null and zero terms are skipped, and "0.0" is written when nothing follows " = ".
     */
    public String toString() {
        String s = variable == null ? "0" : "" + variable;
        s += " = ";
        boolean addedVariable;
        if (constant != 0) {
            s += constant;
            addedVariable = true;
        } else {
            addedVariable = false;
        }
        int count = variables.getSize();

        for (int i = 0; i < count; i++) {
            SolverVariable v = variables.getVariable(i);
            if (v == null) continue;
            float amount = variables.getValueAt(i);
            if (amount == 0) continue;
            String name = v.toString();

            if (!addedVariable) {
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    amount *= -1;
                }
            }

            s = amount == 1 ? s + name : s + "" + amount + " " + name;
            addedVariable = true;
        }

        if (!addedVariable) {
            s += "0.0";
        }

        return s;
    }
}
