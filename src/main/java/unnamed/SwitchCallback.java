/*
 * Runs one single-argument callback, chosen by the kind code fixed at construction, so that many
 * bound function references can share this class. Most kinds unbox a Number to a double and return
 * a value from a static factory on PressureConverter, UnitConverter or ScaleConverter, or
 * construct a RateValue or a liters VolumeValue; on those paths the receiver is only cast and
 * null-checked. Kind 16 reports a Throwable and kind 2 registers an Observer on a GestureView.
 * Kind 0 starts a MonitorController, or on false launches a scan for each stored subscription,
 * then clears its slots and stops it.
 */
package unnamed;

public final class SwitchCallback extends BoundFunctionReference implements UnaryFunction {
    /**
     * Selects the branch in apply. Any value without its own case falls to default, which behaves
     * like the pressure kinds 17 to 24, 27 and 28.
     */
    public final int kind;

    /**
     * The receiver and the reference details go to the superclass, and apply later casts that
     * receiver to whatever type the kind expects, so the caller must pair them correctly.
     */
    public SwitchCallback(final int n, final Object o, final Class owner, final String name, final String signature, final int n2, final int n3, final int kind) {
        super(n, o, owner, name, signature, n2, n3);
        this.kind = kind;
    }

    /**
     * Each branch casts its argument without checking, so an argument of the wrong type for the
     * kind throws ClassCastException. The side-effect kinds return UnitValue.INSTANCE.
     */
    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                // The receiver cast and the getClass call on it make a null or wrongly typed
                // receiver fail before any value is built, even though the factory itself is
                // static.
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 28: {
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 27: {
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 26: {
                final double doubleValue = ((Number)o).doubleValue();
                ((UnitConverter)this.receiver).getClass();
                return UnitConverter.of(doubleValue);
            }
            case 25: {
                final double doubleValue = ((Number)o).doubleValue();
                ((UnitConverter)this.receiver).getClass();
                return UnitConverter.of(doubleValue);
            }
            case 24: {
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 23: {
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 22: {
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 21: {
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 20: {
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 19: {
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 18: {
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 17: {
                final double doubleValue = ((Number)o).doubleValue();
                ((PressureConverter)this.receiver).getClass();
                return PressureConverter.of(doubleValue);
            }
            case 16: {
                // The argument must be a Throwable, and it is passed to the receiver's report
                // method.
                final Throwable t = (Throwable)o;
                ((ErrorSink)this.receiver).report(t);
                return UnitValue.INSTANCE;
            }
            case 15: {
                final double doubleValue = ((Number)o).doubleValue();
                ((VolumeConverter)this.receiver).getClass();
                // Unlike the factory kinds, this branch builds the value directly and tags the
                // number with VolumeUnit.LITERS.
                return new VolumeValue(doubleValue, VolumeUnit.LITERS);
            }
            case 14: {
                final double doubleValue = ((Number)o).doubleValue();
                ((ScaleConverter)this.receiver).getClass();
                return ScaleConverter.of(doubleValue);
            }
            case 13: {
                final double doubleValue = ((Number)o).doubleValue();
                ((ScaleConverter)this.receiver).getClass();
                return ScaleConverter.of(doubleValue);
            }
            case 12: {
                final double doubleValue = ((Number)o).doubleValue();
                ((ScaleConverter)this.receiver).getClass();
                return ScaleConverter.of(doubleValue);
            }
            case 11: {
                final double doubleValue = ((Number)o).doubleValue();
                ((ScaleConverter)this.receiver).getClass();
                return ScaleConverter.of(doubleValue);
            }
            case 10: {
                final double doubleValue = ((Number)o).doubleValue();
                ((ScaleConverter)this.receiver).getClass();
                return ScaleConverter.of(doubleValue);
            }
            case 9: {
                final double doubleValue = ((Number)o).doubleValue();
                ((RateConverter)this.receiver).getClass();
                // Kinds 4 to 9 all wrap the number in a new RateValue and apply no conversion
                // here.
                return new RateValue(doubleValue);
            }
            case 8: {
                final double doubleValue = ((Number)o).doubleValue();
                ((RateConverter)this.receiver).getClass();
                return new RateValue(doubleValue);
            }
            case 7: {
                final double doubleValue = ((Number)o).doubleValue();
                ((RateConverter)this.receiver).getClass();
                return new RateValue(doubleValue);
            }
            case 6: {
                final double doubleValue = ((Number)o).doubleValue();
                ((RateConverter)this.receiver).getClass();
                return new RateValue(doubleValue);
            }
            case 5: {
                final double doubleValue = ((Number)o).doubleValue();
                ((RateConverter)this.receiver).getClass();
                return new RateValue(doubleValue);
            }
            case 4: {
                final double doubleValue = ((Number)o).doubleValue();
                ((RateConverter)this.receiver).getClass();
                return new RateValue(doubleValue);
            }
            case 3: {
                final double doubleValue = ((Number)o).doubleValue();
                ((UnitConverter)this.receiver).getClass();
                return UnitConverter.of(doubleValue);
            }
            case 2: {
                final Observer observer = (Observer)o;
                final ObserverSet observers = ((GestureView)this.receiver).observers;
                // Looking the observer up first keeps the set free of duplicates, so adding the
                // same observer twice leaves one entry.
                final int index = observers.indexOf(observer);
                if (index < 0) {
                    observers.add(observer);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                final double doubleValue = ((Number)o).doubleValue();
                ((UnitConverter)this.receiver).getClass();
                return UnitConverter.of(doubleValue);
            }
            case 0: {
                // Unboxing a null argument throws NullPointerException. True starts the controller
                // and false runs the shutdown sequence below.
                final boolean booleanValue = (boolean)o;
                final MonitorController monitorController = (MonitorController)this.receiver;
                final SlotTable slots = monitorController.slots;
                if (booleanValue) {
                    monitorController.start();
                }
                else {
                    // Scans are launched only while the controller has an active value. Otherwise
                    // the loop is skipped, but the slots are still cleared and the controller is
                    // still stopped.
                    if (monitorController.active != null) {
                        final Object[] values = slots.values;
                        final long[] control = slots.control;
                        // Each long in control holds eight one-byte slot markers, and the loop
                        // visits words 0 through control.length minus 2. With fewer than two words
                        // there is nothing to scan.
                        final int length = control.length - 2;
                        if (length >= 0) {
                            int n = 0;
                            while (true) {
                                // The masked test below equals all high bits exactly when every
                                // byte in the word has its high bit set and its low bit clear, so
                                // a word with no occupied slot is skipped whole.
                                long n2 = control[n];
                                // each control byte with its high bit clear marks an occupied slot
                                if ((~n2 << 7 & n2 & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // count is 8 for every word before the last and 7 for the last
                                    // one. With control.length 3, length is 1: word 0 scans eight
                                    // bytes, and word 1, where n minus length is 0, scans seven.
                                    final int count = 8 - (~(n - length) >>> 31);
                                    for (int n3 = 0; n3 < count; n3++) {
                                        if ((n2 & 0xFFL) < 128L) {
                                            // The slot index is the word number times eight plus
                                            // the byte position, so byte 3 of word 1 maps to
                                            // values[11].
                                            final int n6 = (n << 3) + n3;
                                            // Each occupied slot holds a Subscription and gets its
                                            // own ScanTask, launched in the controller's scope.
                                            final Subscription sub = (Subscription)values[n6];
                                            CoroutineBuilders.launch(monitorController.scope(), null, new ScanTask(monitorController, sub, null, 0), 3);
                                        }
                                        // Shifting moves the next slot byte into the low eight
                                        // bits that the occupancy test reads.
                                        n2 >>= 8;
                                    }
                                    // A count of seven means the final word has just been scanned,
                                    // so the loop ends here before reaching the n == length check.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (n == length) {
                                    break;
                                }
                                ++n;
                            }
                        }
                    }
                    // Clearing happens only after every launched task has received its
                    // subscription from values, and stop runs last.
                    slots.clear();
                    monitorController.stop();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
