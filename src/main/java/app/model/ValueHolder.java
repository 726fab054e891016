/*
 * Mutable holder pairing an int index with a float value. Both are public fields that are also
 * reachable through getters and setters, and self returns the same instance.
 */
package app.model;

public class ValueHolder
{
    public int index;
    public float value;


    public ValueHolder(int index, float value, float extra, float other)
    {
        this.index = index;
        this.value = value;
    }

    public float getValue()
    {
        return value;
    }

    public int getIndex()
    {
        return index;
    }

    public void setValue(float value)
    {
        this.value = value;
    }


    public void setIndex(int index)
    {
        this.index = index;
    }

    public ValueHolder self()
    {
        return this;
    }


    public void setExtra(float extra)
    {
    }



    public void setOther(float other)
    {
    }
}
