/*
 * Message type with two string fields and a bit field whose behaviour is supplied through
 * dynamicMethod. The shared default instance is registered with ProtoBase when the class loads;
 * dynamicMethod hands out that instance, new instances, a builder, message info or a lazily
 * created parser depending on the requested method number.
 */
package app.media;

import protoutil.ProtoMethodType;

public final class ProtoMessage extends ProtoBase
{
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String firstValue_;
    private String secondValue_;
    private static volatile ProtoParser parser;

    static
    {
        DEFAULT_INSTANCE = new ProtoMessage();
        ProtoBase.registerDefaultInstance(ProtoMessage.class, ProtoMessage.DEFAULT_INSTANCE);
    }

    {
        // Both strings start empty rather than null.
        firstValue_ = "";
        secondValue_ = "";
    }

    @Override
    public final Object dynamicMethod(int methodType, ProtoBase argument)
    {
        // Any method number outside 0 to 6 throws UnsupportedOperationException.
        switch (ProtoMethodType.getNumber(methodType))
        {
            default:
                throw new UnsupportedOperationException();
            case 0:
                return ((byte)1);

            case 1:
                return null;

            case 2:
                Object[] infoFields = new Object[] {"", "", ""};
                String info = "";
                return new ProtoMessageInfo(ProtoMessage.DEFAULT_INSTANCE, info, infoFields);

            case 3:
                return new ProtoMessage();

            case 4:
                return new ProtoBuilder(ProtoMessage.DEFAULT_INSTANCE);

            case 5:
                return ProtoMessage.DEFAULT_INSTANCE;

            case 6:
                // The parser is created at most once: the volatile read skips locking once it is
                // set, and the second read under the class lock keeps two threads from each
                // creating one.
                ProtoParser parser_ = ProtoMessage.parser;
                if (parser_ == null)
                {
                    synchronized (ProtoMessage.class)
                    {
                        parser_ = ProtoMessage.parser;
                        if (parser_ == null)
                        {
                            parser_ = new ProtoParserImpl();
                            ProtoMessage.parser = parser_;
                        }
                        return parser_;
                    }
                }
                return parser_;
        }
    }

}
