/*
 * Maps the AND and OR operators and an unspecified default to fixed numbers; asking UNRECOGNIZED
 * for its number calls Failures.raise instead of returning its -1.
 */
package unnamed;

public enum OperatorType implements NumberedEnum {
    OPERATOR_UNSPECIFIED(0),
    AND(1),
    OR(2),
    UNRECOGNIZED(-1);

    public final int number;

    OperatorType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        Failures.raise("Can't get the number of an unknown enum value.");
        return 0;
    }
}
