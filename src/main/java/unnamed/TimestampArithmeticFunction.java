/*
 * Evaluates expressions built from three child functions, each applied to the same EvaluationInput
 * and returning an EvalResult. Mode 0 is a conditional, while the arithmetic modes read a base
 * timestamp from the first child, a unit string from the second and an integer amount from the
 * third, then shift the timestamp. Child errors, type mismatches, unknown units, out-of-range
 * results and any caught exception all become EvalError.INSTANCE, while an absent timestamp or
 * amount gives EvalResult.NULL_RESULT. On API level 26 and later the shift uses java.time.Instant;
 * older devices use a unit switch over TimestampMath helpers.
 */
package unnamed;

import android.os.Build;

import java.time.Instant;

public final class TimestampArithmeticFunction implements Invocable {
    /**
     * 0 for the conditional, 1 for addition, any other value for subtraction.
     */
    public final int mode;
    /**
     * Condition in mode 0, base timestamp in the arithmetic modes.
     */
    public final Invocable primarySource;
    /**
     * Then-branch in mode 0, unit string in the arithmetic modes.
     */
    public final Invocable secondarySource;
    /**
     * Else-branch in mode 0, integer amount in the arithmetic modes.
     */
    public final Invocable tertiarySource;

    public TimestampArithmeticFunction(Invocable primarySource, Invocable secondarySource, Invocable tertiarySource, int mode) {
        this.mode = mode;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.tertiarySource = tertiarySource;
    }

    // Mode 0 picks the second or third source by the first one's boolean value;
    // mode 1 adds an amount of a time unit to a timestamp, any other mode subtracts it.
    @Override // unnamed.Invocable
    public final Object invoke(Object obj) {
        int i;
        switch (this.mode) {
            case 0:
                EvaluationInput otherObj = (EvaluationInput) obj;
                // getClass() acts as a null check: a null input throws NullPointerException here,
                // outside the try, so it is not turned into EvalError.
                otherObj.getClass();
                try {
                    EvalResult value1OrOptional = (EvalResult) this.primarySource.invoke(otherObj);
                    if (value1OrOptional.isError()) {
                        return EvalError.INSTANCE;
                    }
                    ProtoValue value1 = value1OrOptional.getValue();
                    if (value1 != null) {
                        i = value1.getTypeCase();
                    } else {
                        i = 0;
                    }
                    // Type case 0 means no value is set and becomes -1; other cases are translated
                    // through ConditionalTypeCases before the checks below.
                    int typeCase = i == 0 ? -1 : ConditionalTypeCases.MAPPING[EnumIndex.ordinalOf(i)];
                    // An absent value or mapped case 1 behaves like false and evaluates the
                    // else-branch.
                    if (typeCase == -1 || typeCase == 1) {
                        return (EvalResult) this.tertiarySource.invoke(otherObj);
                    }
                    // Only mapped case 2 is read as a boolean; any other type yields an error
                    // without running either branch.
                    if (typeCase != 2) {
                        return EvalError.INSTANCE;
                    }
                    if (value1.getBooleanValue()) {
                        return (EvalResult) this.secondarySource.invoke(otherObj);
                    }
                    return (EvalResult) this.tertiarySource.invoke(otherObj);
                } catch (Exception unused) {
                    return EvalError.INSTANCE;
                }
            case 1:
                EvaluationInput otherObj2 = (EvaluationInput) obj;
                otherObj2.getClass();
                try {
                    // Each child is invoked twice, once for the error check and once for the
                    // value, so its work and any side effects happen twice.
                    if (((EvalResult) this.primarySource.invoke(otherObj2)).isError()) {
                        return EvalError.INSTANCE;
                    }
                    ProtoValue value12 = ((EvalResult) this.primarySource.invoke(otherObj2)).getValue();
                    if (((EvalResult) this.secondarySource.invoke(otherObj2)).isError()) {
                        return EvalError.INSTANCE;
                    }
                    ProtoValue value2 = ((EvalResult) this.secondarySource.invoke(otherObj2)).getValue();
                    if (((EvalResult) this.tertiarySource.invoke(otherObj2)).isError()) {
                        return EvalError.INSTANCE;
                    }
                    ProtoValue value3 = ((EvalResult) this.tertiarySource.invoke(otherObj2)).getValue();
                    if (value12 != null) {
                        i = value12.getTypeCase();
                    } else {
                        i = 0;
                    }
                    int typeCase2 = i == 0 ? -1 : TimestampTypeCases.MAPPING[EnumIndex.ordinalOf(i)];
                    TimestampMessage baseTs = null;
                    // An absent base keeps baseTs null, which later yields NULL_RESULT; only
                    // mapped case 3 supplies a timestamp, and any other type is an error.
                    if (typeCase2 == -1 || typeCase2 == 1) {
                        baseTs = null;
                    } else if (typeCase2 == 3) {
                        baseTs = value12.getTimestampValue();
                    } else {
                        return EvalError.INSTANCE;
                    }
                    if ((value2 != null ? value2.getTypeCase() : 0) == 0) {
                        i = -1;
                    } else {
                        i = TimestampTypeCases.MAPPING[EnumIndex.ordinalOf(value2 != null ? value2.getTypeCase() : 0)];
                    }
                    // The unit must be mapped case 4; an absent unit maps to -1 and so yields an
                    // error, unlike an absent base or amount.
                    if (i == 4) {
                        String unit = value2.getStringValue();
                        // Null check on the unit string; a NullPointerException here is caught and
                        // becomes EvalError.
                        unit.getClass();
                        if ((value3 != null ? value3.getTypeCase() : 0) == 0) {
                            i = -1;
                        } else {
                            i = TimestampTypeCases.MAPPING[EnumIndex.ordinalOf(value3 != null ? value3.getTypeCase() : 0)];
                        }
                        Number n = null;
                        // Amount: absent gives null, mapped case 5 gives an integer, and anything
                        // else is an error.
                        if (i == -1 || i == 1) {
                            n = null;
                        } else if (i == 5) {
                            n = value3.getIntegerValue();
                        } else {
                            return EvalError.INSTANCE;
                        }
                        if (baseTs != null && n != null) {
                            long amt = n.longValue();
                            if (Build.VERSION.SDK_INT >= 26) {
                                Instant instant = Instant.ofEpochSecond(baseTs.getSeconds(), baseTs.getNanos());
                                // Instant.plus throws DateTimeException or ArithmeticException
                                // when the result leaves Instant's range; both are caught and
                                // become EvalError.
                                Instant plus = instant.plus(amt, TimestampMath.toChronoUnit(unit));
                                Instant result = plus;
                                long epochSecond = result.getEpochSecond();
                                // TimestampMath.isValid takes nanos first and seconds second; a
                                // result it rejects becomes an error even though Instant accepted
                                // it.
                                if (!TimestampMath.isValid(result.getNano(), epochSecond)) {
                                    return EvalError.INSTANCE;
                                }
                                ValueResult value1 = EvalResult.DEFAULT_VALUE;
                                long epochSecond2 = result.getEpochSecond();
                                return TimestampResults.of(result.getNano(), epochSecond2);
                            }
                            TimestampMessage adjusted;
                            // Fallback for API levels below 26 supports six unit names; any other
                            // string is an error.
                            switch (unit) {
                                case "minute":
                                    // multiplyExact throws ArithmeticException on overflow, which
                                    // the catch turns into EvalError; 2 minutes becomes 120
                                    // seconds.
                                    adjusted = TimestampMath.plusSeconds(baseTs, Math.multiplyExact(amt, 60L));
                                    break;
                                case "second":
                                    adjusted = TimestampMath.plusSeconds(baseTs, amt);
                                    break;
                                case "microsecond":
                                    // Splits microseconds into whole seconds and leftover nanos:
                                    // 2,500,000 gives 2 s and 500,000,000 ns. Java's remainder
                                    // keeps the sign, so -1,500 gives 0 s and -1,500,000 ns.
                                    adjusted = TimestampMath.plusSecondsAndNanos(baseTs, amt / 1000000, (amt % 1000000) * 1000);
                                    break;
                                case "day":
                                    adjusted = TimestampMath.plusSeconds(baseTs, Math.multiplyExact(amt, 86400L));
                                    break;
                                case "hour":
                                    adjusted = TimestampMath.plusSeconds(baseTs, Math.multiplyExact(amt, 3600L));
                                    break;
                                case "millisecond":
                                    // Same split for milliseconds: 1,500 gives 1 s and 500,000,000
                                    // ns.
                                    adjusted = TimestampMath.plusSecondsAndNanos(baseTs, amt / 1000, (amt % 1000) * 1000000);
                                    break;
                                default:
                                    return EvalError.INSTANCE;
                            }
                            long adjustedSeconds = adjusted.getSeconds();
                            if (!TimestampMath.isValid(adjusted.getNanos(), adjustedSeconds)) {
                                return EvalError.INSTANCE;
                            }
                            ValueResult defaultValue = EvalResult.DEFAULT_VALUE;
                            ValueBuilderScope format = ValueBuilderScope.INSTANCE;
                            // Unlike the Instant path, which builds through TimestampResults.of,
                            // this path writes the adjusted timestamp into a new ProtoValue and
                            // wraps it in ValueResult.
                            MessageBuilder builder = ProtoValue.newBuilder();
                            builder.copyOnWrite();
                            ((ProtoValue) builder.instance).setTimestampValue(adjusted);
                            ProtoValue timestampValue = (ProtoValue) builder.build();
                            return new ValueResult(timestampValue);
                        }
                        // Reached when the unit is valid but the base or the amount is absent.
                        return EvalResult.NULL_RESULT;
                    }
                    // The unit value was absent or not a string.
                    return EvalError.INSTANCE;
                } catch (Exception unused2) {
                    return EvalError.INSTANCE;
                }
            default:
                // Mirrors mode 1 step for step, with the same type checks and outcomes, but shifts
                // the timestamp backwards.
                EvaluationInput otherObj3 = (EvaluationInput) obj;
                otherObj3.getClass();
                try {
                    if (((EvalResult) this.primarySource.invoke(otherObj3)).isError()) {
                        return EvalError.INSTANCE;
                    }
                    ProtoValue value13 = ((EvalResult) this.primarySource.invoke(otherObj3)).getValue();
                    if (((EvalResult) this.secondarySource.invoke(otherObj3)).isError()) {
                        return EvalError.INSTANCE;
                    }
                    ProtoValue value22 = ((EvalResult) this.secondarySource.invoke(otherObj3)).getValue();
                    if (((EvalResult) this.tertiarySource.invoke(otherObj3)).isError()) {
                        return EvalError.INSTANCE;
                    }
                    ProtoValue value32 = ((EvalResult) this.tertiarySource.invoke(otherObj3)).getValue();
                    if (value13 != null) {
                        i = value13.getTypeCase();
                    } else {
                        i = 0;
                    }
                    int typeCase3 = i == 0 ? -1 : TimestampTypeCases.MAPPING[EnumIndex.ordinalOf(i)];
                    TimestampMessage baseTs2 = null;
                    if (typeCase3 == -1 || typeCase3 == 1) {
                        baseTs2 = null;
                    } else if (typeCase3 == 3) {
                        baseTs2 = value13.getTimestampValue();
                    } else {
                        return EvalError.INSTANCE;
                    }
                    if ((value22 != null ? value22.getTypeCase() : 0) == 0) {
                        i = -1;
                    } else {
                        i = TimestampTypeCases.MAPPING[EnumIndex.ordinalOf(value22 != null ? value22.getTypeCase() : 0)];
                    }
                    if (i == 4) {
                        String unit2 = value22.getStringValue();
                        unit2.getClass();
                        if ((value32 != null ? value32.getTypeCase() : 0) == 0) {
                            i = -1;
                        } else {
                            i = TimestampTypeCases.MAPPING[EnumIndex.ordinalOf(value32 != null ? value32.getTypeCase() : 0)];
                        }
                        Number n2 = null;
                        if (i == -1 || i == 1) {
                            n2 = null;
                        } else if (i == 5) {
                            n2 = value32.getIntegerValue();
                        } else {
                            return EvalError.INSTANCE;
                        }
                        if (baseTs2 != null && n2 != null) {
                            long amt2 = n2.longValue();
                            if (Build.VERSION.SDK_INT >= 26) {
                                Instant instant2 = Instant.ofEpochSecond(baseTs2.getSeconds(), baseTs2.getNanos());
                                // Subtracting -5 of a unit here is the same as adding 5; range
                                // overflow throws and is caught as in addition.
                                Instant minus = instant2.minus(amt2, TimestampMath.toChronoUnit(unit2));
                                Instant result2 = minus;
                                long epochSecond3 = result2.getEpochSecond();
                                if (!TimestampMath.isValid(result2.getNano(), epochSecond3)) {
                                    return EvalError.INSTANCE;
                                }
                                ValueResult value14 = EvalResult.DEFAULT_VALUE;
                                long epochSecond4 = result2.getEpochSecond();
                                return TimestampResults.of(result2.getNano(), epochSecond4);
                            }
                            TimestampMessage adjusted2;
                            switch (unit2) {
                                case "minute":
                                    // Overflowing products throw and become EvalError; 3 minutes
                                    // subtracts 180 seconds.
                                    adjusted2 = TimestampMath.minusSeconds(baseTs2, Math.multiplyExact(amt2, 60L));
                                    break;
                                case "second":
                                    adjusted2 = TimestampMath.minusSeconds(baseTs2, amt2);
                                    break;
                                case "microsecond":
                                    // Same split as addition: subtracting 1,500,000 microseconds
                                    // subtracts 1 s and 500,000,000 ns.
                                    adjusted2 = TimestampMath.minusSecondsAndNanos(baseTs2, amt2 / 1000000, (amt2 % 1000000) * 1000);
                                    break;
                                case "day":
                                    adjusted2 = TimestampMath.minusSeconds(baseTs2, Math.multiplyExact(amt2, 86400L));
                                    break;
                                case "hour":
                                    adjusted2 = TimestampMath.minusSeconds(baseTs2, Math.multiplyExact(amt2, 3600L));
                                    break;
                                case "millisecond":
                                    // 1,500 milliseconds subtracts 1 s and 500,000,000 ns.
                                    adjusted2 = TimestampMath.minusSecondsAndNanos(baseTs2, amt2 / 1000, (amt2 % 1000) * 1000000);
                                    break;
                                default:
                                    return EvalError.INSTANCE;
                            }
                            long adjustedSeconds2 = adjusted2.getSeconds();
                            // Results outside the range TimestampMath.isValid accepts become
                            // EvalError.
                            if (!TimestampMath.isValid(adjusted2.getNanos(), adjustedSeconds2)) {
                                return EvalError.INSTANCE;
                            }
                            ValueResult defaultValue2 = EvalResult.DEFAULT_VALUE;
                            ValueBuilderScope format2 = ValueBuilderScope.INSTANCE;
                            MessageBuilder builder2 = ProtoValue.newBuilder();
                            builder2.copyOnWrite();
                            ((ProtoValue) builder2.instance).setTimestampValue(adjusted2);
                            ProtoValue timestampValue2 = (ProtoValue) builder2.build();
                            return new ValueResult(timestampValue2);
                        }
                        // Valid unit, but the base or the amount is absent.
                        return EvalResult.NULL_RESULT;
                    }
                    return EvalError.INSTANCE;
                } catch (Exception unused3) {
                    return EvalError.INSTANCE;
                }
        }
    }
}
