/*
 * Two-argument function that applies a regular expression to a string in one of two modes. Mode 0
 * tries a single match from position 0 and returns that match or NO_MATCH. Any other mode collects
 * each successive match into an immutable list. In both modes, a pattern that fails to compile or
 * that has more than one capture group gives ErrorResult.INVALID. With no group the whole match is
 * used, and with one group the group's text is used, or a null value when the group is null.
 */
package unnamed;

public final class RegexMatcher implements BinaryFunction {
    /**
     * Shared instances for the two modes; any mode other than 0 behaves like FIND_ALL.
     */
    public static final RegexMatcher FULL_MATCH = new RegexMatcher(0);
    public static final RegexMatcher FIND_ALL = new RegexMatcher(1);
    public final int mode;

    public RegexMatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object text, Object regex) {
        RegexPattern pattern = null;
        switch (this.mode) {
            case 0: {
                String input = (String) text;
                String expression = (String) regex;
                // Null arguments throw NullPointerException here, before compiling.
                input.getClass();
                expression.getClass();
                try {
                    // A compile failure is swallowed, leaving pattern null so it is reported as
                    // INVALID below.
                    pattern = RegexPattern.compile(expression);
                } catch (Exception ignored) {
                }
                EvalResult result;
                if (pattern == null) {
                    result = ErrorResult.INVALID;
                } else {
                    Matcher matcher = new Matcher(pattern, input);
                    RegexEngine engine = pattern.engine;
                    int inputLength = matcher.inputLength;
                    // Failing to match from position 0 gives NO_MATCH, not an error.
                    if (!engine.match(matcher.input, 0, inputLength, 0, matcher.groups, 1)) {
                        result = EvalResult.NO_MATCH;
                    } else {
                        // Records match state on the matcher before groups are read.
                        matcher.hasMatch = true;
                        matcher.hasGroups = false;
                        matcher.appendPos = 0;
                        try {
                            ValueResult empty = EvalResult.EMPTY;
                            int groupCount = matcher.groupCount;
                            // A result is defined only for zero or one capture group; more throws
                            // here and becomes INVALID in the catch.
                            if (groupCount > 1) {
                                throw new IllegalArgumentException("At most one capture group is supported");
                            }
                            ExtensionRegistry2 value;
                            if (groupCount == 0) {
                                value = Values.ofString(matcher.group(0));
                            } else if (matcher.group(1) != null) {
                                value = Values.ofString(matcher.group(1));
                            } else {
                                value = Values.NULL_VALUE;
                            }
                            result = new ValueResult(value);
                        } catch (IllegalArgumentException e) {
                            result = ErrorResult.INVALID;
                        }
                    }
                }
                return result;
            }
            default: {
                String input = (String) text;
                String expression = (String) regex;
                input.getClass();
                expression.getClass();
                try {
                    pattern = RegexPattern.compile(expression);
                } catch (Exception ignored) {
                }
                if (pattern == null) {
                    return ErrorResult.INVALID;
                }
                ListBuilder builder = ImmutableLists.builder();
                Matcher matcher = new Matcher(pattern, input);
                try {
                    while (true) {
                        int[] groups = matcher.groups;
                        int start;
                        // groups[0] and groups[1] hold the start and end of the previous match, so
                        // after a match at 2..5 the next search begins at 5.
                        if (matcher.hasMatch) {
                            start = groups[1];
                            // after an empty match, move on by one so the same position is not matched again
                            if (groups[0] == start) {
                                start++;
                            }
                        } else {
                            // The first pass searches from the start of the input.
                            start = 0;
                        }
                        boolean found = false;
                        if (matcher.pattern.engine.match(matcher.input, start, matcher.inputLength, 0, groups, 1)) {
                            matcher.hasMatch = true;
                            matcher.hasGroups = false;
                            matcher.appendPos = 0;
                            found = true;
                        }
                        if (!found) {
                            // The loop ends at the first failed search, so no match at all gives
                            // an empty list.
                            break;
                        }
                        int groupCount = matcher.groupCount;
                        // This check runs only after a match, so a pattern with two groups that
                        // never matches gives an empty list, not INVALID.
                        if (groupCount > 1) {
                            throw new IllegalArgumentException("At most one capture group is supported");
                        }
                        ExtensionRegistry2 value;
                        if (groupCount == 0) {
                            value = Values.ofString(matcher.group(0));
                        } else if (matcher.group(1) != null) {
                            value = Values.ofString(matcher.group(1));
                        } else {
                            value = Values.NULL_VALUE;
                        }
                        builder.add(value);
                    }
                    ValueResult empty = EvalResult.EMPTY;
                    builder.forceCopy = true;
                    Object[] contents = (Object[]) builder.contents;
                    // The builder's size sets how many entries of its backing array become the
                    // list.
                    ArrayImmutableList list = ImmutableLists.fromArray(builder.size, contents);
                    return ResultValues.ofList(list);
                } catch (IllegalArgumentException e) {
                    // An IllegalArgumentException drops any matches collected so far and returns
                    // INVALID.
                    return ErrorResult.INVALID;
                }
            }
        }
    }
}
