package unnamed;

public interface ResultCallback {
    /**
     * Receives the source and the produced value on success.
     */
    void onSuccess(ResultSource source, Object value);
}
