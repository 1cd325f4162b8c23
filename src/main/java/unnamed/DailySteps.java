/*
 * One day's step count; the date is an ISO yyyy-MM-dd string.
 */
package unnamed;

public final class DailySteps {
    public final String date;
    public final long steps;

    public DailySteps(String date, long steps) {
        this.date = date;
        this.steps = steps;
    }
}
