/*
 * Wraps a G5XmlReaderException as a BSL exception, reusing its message and keeping it as the
 * cause. getCause narrows the cause back to that type, so XmlReaderExceptionBslImpl can read its
 * location. getG5Type always reports the fixed reader exception type.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.exceptions;

import com.e1c.g5rt.appliedobjects.xml.common.XmlReaderBslExceptionType;
import com.e1c.g5rt.appliedobjects.xml.runtime.exceptions.G5XmlReaderException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslExceptionWithUsefulJavaStack;

/**
 * Исключение для чтения Xml для XBSL.
 */
public final class XmlReaderBslException extends BslExceptionWithUsefulJavaStack
{

    /**
     * Конструктор.
     * 
     * @param ex
     *            Исключение для чтения Xml.
     */
    public XmlReaderBslException(G5XmlReaderException ex)
    {
        super(ex.getMessage(), ex);
    }

    @Override
    public synchronized G5XmlReaderException getCause()
    {
        return (G5XmlReaderException)super.getCause();
    }
    
    public IG5Type getG5Type()
    {
        return XmlReaderBslExceptionType.INSTANCE;
    }

}
