/*
 * Offers two lazy singleton accessors: getInstance reads a holder-class field created when
 * InstancesInner is first initialized, while getInstance2 uses double-checked locking on the outer
 * field, so the two accessors return different objects.
 */
package com.ji.jishiben.test;

public class MyInstances {

    private static MyInstances sMyInstances;
    private MyInstances(){
    }
    public static MyInstances getInstance(){
        return InstancesInner.sMyInstances;
    }

    public static MyInstances getInstance2(){
        if (sMyInstances == null){
            synchronized (MyInstances.class){
                if (sMyInstances ==null){
                    sMyInstances = new MyInstances();
                }
            }
        }
        return sMyInstances;
    }
    public static class InstancesInner{
        public static MyInstances sMyInstances = new MyInstances();
    }

}
