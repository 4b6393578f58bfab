/*
 * Wraps a G5XmlWriterException as a BSL exception, reusing its message and keeping it as the
 * cause. getCause narrows the cause back to G5XmlWriterException, and getG5Type always reports the
 * fixed writer exception type.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.exceptions;

import com.e1c.g5rt.appliedobjects.xml.common.XmlWriterBslExceptionType;
import com.e1c.g5rt.appliedobjects.xml.runtime.exceptions.G5XmlWriterException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslExceptionWithUsefulJavaStack;

/**
 * Исключение для записи Xml для XBSL.
 */
public final class XmlWriterBslException extends BslExceptionWithUsefulJavaStack
{

    /**
     * Конструктор.
     * 
     * @param ex
     *            Исключение для записи Xml.
     */
    public XmlWriterBslException(G5XmlWriterException ex)
    {
        super(ex.getMessage(), ex);
    }

    @Override
    public synchronized G5XmlWriterException getCause()
    {
        // The cast relies on the cause being the G5XmlWriterException passed to the constructor.
        return (G5XmlWriterException)super.getCause();
    }
    
    public IG5Type getG5Type()
    {
        return XmlWriterBslExceptionType.INSTANCE;
    }

}
