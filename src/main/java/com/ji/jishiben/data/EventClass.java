package com.ji.jishiben.data;

public class EventClass {
    /**
     * Asks the list to reload: eventType 0 reloads the categories too, any other the chosen category.
     */
    public static class IndexDataEvent {
        public int eventType;

        public IndexDataEvent(int eventType) {
            this.eventType = eventType;
        }
    }
}
