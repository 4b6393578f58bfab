/*
 * Gives BSL code the XML line and column of a reader exception by reading the Location of the
 * wrapped G5XmlReaderException.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.runtime.exceptions;

import com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.IXmlReaderExceptionBslInterface;

import javax.xml.stream.Location;

public class XmlReaderExceptionBslImpl implements IXmlReaderExceptionBslInterface<XmlReaderBslException>
{
    /**
     * Общий экземпляр {@link XmlReaderExceptionBslImpl}.
     */
    public final static XmlReaderExceptionBslImpl INSTANCE = new XmlReaderExceptionBslImpl();

    @Override
    public Integer getXmlLineNumber(XmlReaderBslException receiver)
    {
        Location location = receiver.getCause()
            .getLocation();
        if (location != null && location.getLineNumber() != -1)
        {
            return location.getLineNumber();
        }
        return null;
    }

    @Override
    public Integer getXmlColumnNumber(XmlReaderBslException receiver)
    {
        Location location = receiver.getCause()
            .getLocation();
        if (location != null && location.getColumnNumber() != -1)
        {
            return location.getColumnNumber();
        }
        return null;
    }
}
