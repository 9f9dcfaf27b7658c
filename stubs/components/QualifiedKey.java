package components;

/**
 * Stand-in for the component runtime's key: a type, equal to any key of the same type.
 */
public record QualifiedKey(Class<?> type) {
    public static QualifiedKey of(Class<?> type) {
        return new QualifiedKey(type);
    }
}
