/*
 * Holds small stand-alone routines with no fields. Four static methods print Hello. Eight methods
 * compare clock readings and print a message, four return the current Date, two throw a wrapped
 * failure, and two run an empty ten-step loop. No method calls another, and none depend on earlier
 * calls.
 */
package com.vellalio.ywxsppftg.diagnostics;

import java.util.Date;

public class TimeDiagnostics {

    /**
     * args is never read; passing null or an empty array behaves the same and prints one Hello
     * line.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockOne() {
        // The clock is sampled again in each test. Less-than is checked on the second reading, and
        // equality is checked on a third only when less-than fails. Example: previous 2000, reads
        // 1999 prints the time-travelling message, since the clock went back.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the moment of the call; nothing is cached.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedFailureOne() {
        // Always throws: the checked Exception with message Failed is wrapped in a
        // RuntimeException, which is the only way the method exits.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTwo() {
        // A result of equality means both later readings fell in the same millisecond as previous;
        // this is common on fast machines and prints the stood-still message.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockThree() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockFour() {
        long previous = System.currentTimeMillis();
        // The three messages are chosen in order: backwards first, then equal, else forward.
        // Example: previous 3000, reads 3000 then 3002 prints the forward message.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDateTwo() {
        return new Date();
    }

    public Date currentDateThree() {
        return new Date();
    }

    /**
     * Each call gives a separate Date object, so callers may change it without affecting later
     * results.
     */
    public Date currentDateFour() {
        return new Date();
    }

    public void checkClockFive() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSix() {
        // The output depends only on the system clock; no state is read or kept, so repeated calls
        // may print different messages.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSeven() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockEight() {
        // Example: previous 4000, first read 4000 is not less, second read 4000 equals it, so the
        // stood-still message prints.
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinLoopOne() {
        // Runs ten empty iterations with i from 0 to 9 and returns; no field or output changes.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwo() {
        // Also counts i from 0 to 9 with an empty body, so calling it has no effect beyond the
        // time spent.
        for (int i = 0; i < 10; i++) {
        }
    }
}
