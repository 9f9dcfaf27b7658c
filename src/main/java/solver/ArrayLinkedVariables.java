/*
 * Stores one solver row's coefficients as a singly linked list laid over the parallel arrays
 * variableIds, values and next. head is the first slot and -1 ends the list. put and add keep
 * nodes in ascending variable-id order, reuse slots freed by removal, and double the arrays when
 * no slot is left. Each insertion or removal also changes the variable's usageCount and its link
 * to arrayRow. Reads by position walk from head, so getValueAt and getVariable take time linear in
 * the index. updateFromRow substitutes another row's definition by scaling and adding its terms.
 */
package solver;

import java.util.Arrays;

public final class ArrayLinkedVariables implements RowVariables {

    public final SolverRow arrayRow;
    public final pools.SolverCache cache;

    /**
     * Count of live nodes; every walk also stops after this many steps, not only at a -1 link.
     */
    public int currentSize = 0;
    /**
     * Current array capacity, doubled whenever an insertion finds no free slot.
     */
    public int ROW_SIZE = 8;

    public int[] variableIds = new int[ROW_SIZE];
    public int[] next = new int[ROW_SIZE];
    public float[] values = new float[ROW_SIZE];
    /**
     * tail is the highest slot handed out in sequence. Once full is set, tail instead points at
     * the slot most recently freed, and a freed slot has id -1.
     */
    public int head = -1;
    public int tail = -1;
    public boolean full = false;

    public ArrayLinkedVariables(SolverRow arrayRow, pools.SolverCache cache) {
        this.arrayRow = arrayRow;
        this.cache = cache;
    }

    /**
     * index is the position in the list, which follows variable-id order, not the array slot; an
     * index past the end returns 0.
     */
    @Override
    public final float getValueAt(int index) {
        int nextIndex = head;
        int counter = 0;
        while (nextIndex != -1 && counter < currentSize) {
            if (counter == index) {
                return values[nextIndex];
            }
            nextIndex = next[nextIndex];
            counter++;
        }
        return 0;
    }

    @Override
    public final boolean contains(SolverVariable variable) {
        int nextIndex = head;
        if (nextIndex == -1) {
            return false;
        }
        int counter = 0;
        while (nextIndex != -1 && counter < currentSize) {
            if (variableIds[nextIndex] == variable.id) {
                return true;
            }
            nextIndex = next[nextIndex];
            counter++;
        }
        return false;
    }

    /*
     * Return the float value associated with the variable, or 0
     * if the variable is not in the row
     */
    @Override
    public final float get(SolverVariable variable) {
        int nextIndex = head;
        int counter = 0;
        while (nextIndex != -1 && counter < currentSize) {
            if (variableIds[nextIndex] == variable.id) {
                return values[nextIndex];
            }
            nextIndex = next[nextIndex];
            counter++;
        }
        return 0;
    }

    /**
     * Detaches every listed variable from arrayRow and resets head, tail and the count, so the
     * next insertion starts again at slot 0. usageCount is left unchanged, and the arrays keep
     * their capacity.
     */
    @Override
    public final void clear() {
        int nextIndex = head;
        int counter = 0;

        while (nextIndex != -1 && counter < currentSize) {
            // indexedVariables is indexed by variable id, so the stored id is the lookup key; a
            // null entry is skipped.
            SolverVariable variable = ((SolverVariable[]) cache.indexedVariables)[variableIds[nextIndex]];
            if (variable != null) {
                variable.removeFromRow(arrayRow);
            }
            nextIndex = next[nextIndex];
            counter++;
        }
        head = -1;
        tail = -1;
        full = false;
        currentSize = 0;
    }

    /**
     * Sets or replaces the coefficient; a value of exactly 0 removes the entry and detaches the
     * variable from arrayRow.
     */
    @Override
    public final void put(SolverVariable variable, float value) {

        if (value == 0) {
            remove(variable, true);
            return;
        }

        // An empty list places its only node in slot 0 and advances tail.
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            next[head] = -1;
            variable.usageCount++;
            variable.addToRow(arrayRow);
            currentSize++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;

        }
        int current = head;
        int counter = 0;
        int previous = -1;
        // One pass finds an existing node to overwrite and records in previous the last node with
        // a smaller id, which is where a new node goes to keep ids ascending; for example, ids 2,
        // 5, 9 and new id 7 give previous = the node for 5.
        while (current != -1 && counter < currentSize) {
            if (variableIds[current] == variable.id) {
                values[current] = value;
                return;
            }
            if (variableIds[current] < variable.id) {
                previous = current;
            }
            current = next[current];
            counter++;
        }

        // Slot choice: normally the slot after tail. When full, tail is reused if its id is -1;
        // otherwise a scan looks for any freed slot, and the arrays are doubled only if none
        // exists.
        current = tail + 1;
        if (full) {
            if (variableIds[tail] != -1) {
                current = variableIds.length;
            } else {
                current = tail;
            }
        }

        if (current >= variableIds.length) {
            if (currentSize < variableIds.length) {
                for (int i = 0; i < variableIds.length; i++) {
                    if (variableIds[i] == -1) {
                        current = i;
                        break;
                    }
                }
            }
        }

        // Example: with all 8 slots in use, ROW_SIZE becomes 16, the node goes to slot 8, and tail
        // is set to 7 so the increment below makes it 8.
        if (current >= variableIds.length) {
            current = variableIds.length;
            ROW_SIZE *= 2;
            full = false;
            tail = current - 1;
            values = Arrays.copyOf(values, ROW_SIZE);
            variableIds = Arrays.copyOf(variableIds, ROW_SIZE);
            next = Arrays.copyOf(next, ROW_SIZE);
        }

        variableIds[current] = variable.id;
        values[current] = value;
        // Linking after previous keeps ids ascending; with no smaller id, the node becomes the new
        // head.
        if (previous != -1) {
            next[current] = next[previous];
            next[previous] = current;
        } else {
            next[current] = head;
            head = current;
        }
        variable.usageCount++;
        variable.addToRow(arrayRow);
        currentSize++;
        if (!full) {
            tail++;
        }
        // Once live nodes fill the arrays or tail reaches the last slot, full switches slot choice
        // to reusing freed slots.
        if (currentSize >= variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Takes this row's coefficient c of self.variable, removes that term, and adds c times each of
     * self's terms, returning c so the caller can scale self's constant. Example: 2·x here and
     * self defining x with 3·y gives 6·y and returns 2. If x is absent, c is 0 and add skips every
     * term.
     */
    @Override
    public final float updateFromRow(SolverRow self, boolean removeFromTarget) {
        float value = get(self.variable);
        remove(self.variable, removeFromTarget);
        RowVariables variables = ((SolverRow) self).variables;

        int k = variables.getSize();

        for (int j = 0; j < k; j++) {
            SolverVariable variable = variables.getVariable(j);
            float amount = variables.get(variable);
            add(variable, amount * value, removeFromTarget);
        }
        return value;
    }

    @Override
    public final int getSize() {
        return currentSize;
    }

    /**
     * Unlinks the node, marks its slot with id -1, and returns the old coefficient, or 0 when the
     * variable is absent. While full, tail moves to the freed slot so the next insertion can reuse
     * it.
     */
    @Override
    public final float remove(SolverVariable variable, boolean removeFromTarget) {

        if (head == -1) {
            return 0;
        }
        int current = head;
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < currentSize) {

            if (variableIds[current] == variable.id) {
                if (current == head) {
                    head = next[current];
                } else {
                    next[previous] = next[current];
                }
                if (removeFromTarget) {
                    variable.removeFromRow(arrayRow);
                }
                variable.usageCount--;
                currentSize--;
                variableIds[current] = -1;
                if (full) {
                    tail = current;
                }
                return values[current];
            }

            previous = current;
            current = next[current];
            counter++;
        }

        return 0;
    }

    /**
     * Walks the list like getValueAt, resolving the id through cache.indexedVariables; past the
     * end it returns null.
     */
    @Override
    public final SolverVariable getVariable(int index) {
        int nextIndex = head;
        int counter = 0;
        while (nextIndex != -1 && counter < currentSize) {
            if (counter == index) {
                return ((SolverVariable[]) cache.indexedVariables)[variableIds[nextIndex]];
            }
            nextIndex = next[nextIndex];
            counter++;
        }
        return null;
    }

    /**
     * Adds value to the coefficient, ignoring any value within 0.001 of zero. A sum that lands
     * within 0.001 of zero counts as 0 and unlinks the node; for example, 0.5 plus -0.4995 gives
     * 0.0005 and is removed. A new variable is placed by the same slot choice and ordering as put.
     */
    @Override
    public final void add(SolverVariable variable, float value, boolean removeFromTarget) {
        if (!(value > -0.001f && value < 0.001f)) {

            if (head == -1) {
                head = 0;
                values[head] = value;
                variableIds[head] = variable.id;
                next[head] = -1;
                variable.usageCount++;
                variable.addToRow(arrayRow);
                currentSize++;
                if (!full) {
                    tail++;
                    if (tail >= variableIds.length) {
                        full = true;
                        tail = variableIds.length - 1;
                    }
                }
                return;

            }
            int current = head;
            int counter = 0;
            int previous = -1;
            while (current != -1 && counter < currentSize) {
                if (variableIds[current] == variable.id) {
                    float newValue = values[current] + value;
                    if (newValue > -0.001f && newValue < 0.001f) {
                        newValue = 0;
                    }
                    values[current] = newValue;
                    if (newValue == 0) {
                        if (current == head) {
                            head = next[current];
                        } else {
                            next[previous] = next[current];
                        }
                        if (removeFromTarget) {
                            variable.removeFromRow(arrayRow);
                        }
                        variableIds[current] = -1;
                        if (full) {
                            tail = current;
                        }
                        variable.usageCount--;
                        currentSize--;
                    }
                    return;
                }
                if (variableIds[current] < variable.id) {
                    previous = current;
                }
                current = next[current];
                counter++;
            }

            current = tail + 1;
            if (full) {
                if (variableIds[tail] != -1) {
                    current = variableIds.length;
                } else {
                    current = tail;
                }
            }

            if (current >= variableIds.length) {
                if (currentSize < variableIds.length) {
                    for (int i = 0; i < variableIds.length; i++) {
                        if (variableIds[i] == -1) {
                            current = i;
                            break;
                        }
                    }
                }
            }

            if (current >= variableIds.length) {
                current = variableIds.length;
                ROW_SIZE *= 2;
                full = false;
                tail = current - 1;
                values = Arrays.copyOf(values, ROW_SIZE);
                variableIds = Arrays.copyOf(variableIds, ROW_SIZE);
                next = Arrays.copyOf(next, ROW_SIZE);
            }

            variableIds[current] = variable.id;
            values[current] = value;
            if (previous != -1) {
                next[current] = next[previous];
                next[previous] = current;
            } else {
                next[current] = head;
                head = current;
            }
            variable.usageCount++;
            variable.addToRow(arrayRow);
            currentSize++;
            if (!full) {
                tail++;
            }
            if (tail >= variableIds.length) {
                full = true;
                tail = variableIds.length - 1;
            }
        }
    }

    /**
     * SolverRow.pivot uses this to normalise the row; float division by 0 would yield infinities
     * or NaN.
     */
    @Override
    public final void divideByAmount(float amount) {
        int nextIndex = head;
        int counter = 0;
        while (nextIndex != -1 && counter < currentSize) {
            values[nextIndex] = values[nextIndex] / amount;
            nextIndex = next[nextIndex];
            counter++;
        }
    }

    @Override
    public final void negate() {
        int nextIndex = head;
        int counter = 0;
        while (nextIndex != -1 && counter < currentSize) {
            values[nextIndex] = values[nextIndex] * -1;
            nextIndex = next[nextIndex];
            counter++;
        }
    }

    /**
     * Lists nodes in list order, each as " -> value : variable".
     */
    @Override
    public final String toString() {
        String result = "";
        int nextIndex = head;
        int counter = 0;
        while (nextIndex != -1 && counter < currentSize) {
            result += " -> ";
            result += values[nextIndex] + " : ";
            result += ((SolverVariable[]) cache.indexedVariables)[variableIds[nextIndex]];
            nextIndex = next[nextIndex];
            counter++;
        }
        return result;
    }
}
