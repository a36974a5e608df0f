package com.elravo.tribezatwarandroid;

import android.text.Editable;
import android.text.InputFilter;

class ProxyEditable implements Editable {
    final TextInputConnection connection;
    private InputFilter[] filters;

    ProxyEditable(TextInputConnection connection) {
        super();

        this.connection = connection;
    }

    @Override
    public Editable replace(int i, int i1, CharSequence charSequence, int i2, int i3) {
        GameApplication.postToRenderThread(
                new ReplaceSubSequenceTask(this, charSequence, i2, i3, i, i1));

        return this;
    }

    @Override
    public Editable replace(int i, int i1, CharSequence charSequence) {
        GameApplication.postToRenderThread(new ReplaceRangeTask(this, i, i1, charSequence));
        return this;
    }

    @Override
    public Editable insert(int i, CharSequence charSequence, int i1, int i2) {
        GameApplication.postToRenderThread(
                new InsertSubSequenceTask(this, i, charSequence, i1, i2));

        return this;
    }

    @Override
    public Editable insert(int i, CharSequence charSequence) {
        GameApplication.postToRenderThread(new InsertTask(this, i, charSequence));
        return this;
    }

    @Override
    public Editable delete(int i, int i1) {
        GameApplication.postToRenderThread(new DeleteTask(this, i, i1));
        return this;
    }

    @Override
    public Editable append(CharSequence charSequence) {
        GameApplication.postToRenderThread(new AppendTask(this, charSequence));
        return this;
    }

    @Override
    public Editable append(CharSequence charSequence, int i, int i1) {
        GameApplication.postToRenderThread(new AppendSequenceTask(this, charSequence, i, i1));
        return this;
    }

    @Override
    public Editable append(char c) {
        GameApplication.postToRenderThread(new AppendCharTask(this, c));
        return this;
    }

    @Override
    public void clear() {
        GameApplication.postToRenderThread(new ClearBufferTask(this));
    }

    @Override
    public void clearSpans() {
        // do nothing
    }

    @Override
    public void setSpan(Object o, int i, int i1, int i2) {
        // do nothing
    }

    @Override
    public void removeSpan(Object o) {
        // do nothing
    }

    @Override
    public <T> T[] getSpans(int i, int i1, Class<T> tClass) {
        return (T[]) java.lang.reflect.Array.newInstance(tClass, 0);
    }

    @Override
    public int getSpanStart(Object o) {
        return -1;
    }

    @Override
    public int getSpanEnd(Object o) {
        return -1;
    }

    @Override
    public int getSpanFlags(Object o) {
        return -1;
    }

    @Override
    public int nextSpanTransition(int i, int i1, Class aClass) {
        return -1;
    }

    @Override
    public int length() {
        synchronized (TextInputConnection.class) {
            return connection.pendingText.length();
        }
    }

    @Override
    public char charAt(int i) {
        synchronized (TextInputConnection.class) {
            return connection.pendingText.charAt(i);
        }
    }

    @Override
    public CharSequence subSequence(int i, int i1) {
        synchronized (TextInputConnection.class) {
            return connection.pendingText.subSequence(i, i1);
        }
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        synchronized (TextInputConnection.class) {
            this.filters = filters;
        }
    }

    @Override
    public InputFilter[] getFilters() {
        synchronized (TextInputConnection.class) {
            return filters;
        }
    }

    @Override
    public void getChars(int i, int i1, char[] chars, int i2) {
        synchronized (TextInputConnection.class) {
            connection.pendingText.getChars(i, i1, chars, i2);
        }
    }
}
