/*
 * Writes rows of strings as comma-separated text to a wrapped Writer. writeAll wraps the writer,
 * passes each row to writeRow, and closes the wrapper, which also closes the given writer.
 * writeRow puts a newLine before every row but the first, so the output has no trailing line
 * break. writeField adds a comma before every field except the first of a row.
 */
package com.jalrevel.common.java.utils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CsvWriter extends BufferedWriter
{

    /**
     * The pattern that matches double quotes.
     */
    private static Pattern quotePattern = Pattern.compile("(\")");

    /**
     * The pattern that matches CSV values that require quoting:
     * <ul>
     *   <li>commas
     *   <li>CR or LF
     * </ul>
     */
    private static Pattern specialCharsPattern = Pattern.compile("[,\r\n]");

    private boolean atLineStart = true;

    private final StringBuffer buffer = new StringBuffer();

    private boolean firstRow = true;

    private CsvWriter(final Writer writer, final int capacity)
    {
        super(writer, capacity);
    }

    private CsvWriter(final Writer writer)
    {
		super(writer);
    }

	public static void writeAll(final Writer writer, final ArrayList<ArrayList<String>> rowList) throws IOException
	{
		CsvWriter csvWriter = null;

		try
		{
			csvWriter = new CsvWriter(writer);
			csvWriter.writeRows(rowList);
		}
		finally
		{
			// This is null only if the constructor threw; close flushes any buffered text before
			// closing.
			if (csvWriter != null)
			{
				csvWriter.close();
			}
		}
	}

    private void writeArrayRow(final String [] row) throws IOException
    {
        if ( this.firstRow )
        {
            this.firstRow = false;
        }
        else
        {
            newLine();
        }

        for ( String str : row )
        {
            writeField( str );
        }
    }

    private void writeRows(final ArrayList<ArrayList<String>> rowList) throws IOException
    {
        for ( ArrayList<String> row : rowList )
        {
            writeRow( row );
        }
    }

    private void writeRow(final ArrayList<String> row) throws IOException
    {
        if ( this.firstRow )
        {
            this.firstRow = false;
        }
        else
        {
            newLine();
        }

        for ( String str : row )
        {
            writeField( str );
        }
    }

    public void writeField(final String value) throws IOException
    {
        if ( this.atLineStart )
        {
            this.atLineStart = false;
        }
        else
        {
            write(',');
        }

        // Null or empty values write nothing, so the fields a, null, b produce a,,b.
        if ((value == null) || (value.length() == 0))
        {
            return;
        }

        Matcher m = quotePattern.matcher( value );

        // A value containing a double quote is wrapped in quotes and each quote is doubled, so a"b
        // becomes "a""b"; any comma or line break in the same value is then covered too.
        if ( m.find() )
        {
            // Found double-quotes, need to escape them.
            write('"');

            // Clears text left over from an earlier value.
            this.buffer.setLength(0);

            do
            {
                m.appendReplacement( this.buffer, "\"\"" );
            }
            while ( m.find() );

            m.appendTail( this.buffer );

            write(this.buffer.toString());

            write('"');

            return;
        }

        m = specialCharsPattern.matcher( value );

        // Values with commas, CR or LF but no quotes only need wrapping, so a,b becomes "a,b".
        if ( m.find() )
        {
            // Found comma or line break, so need to quote.
            write('"');
            write(value);
            write('"');
        }
        else
        {
            // Write the field as is.
            append( value );
        }
    }

    /*
     *  Starts a new row; the next field is written without a leading comma.
     */
    @Override
    public void newLine() throws IOException
    {
        this.atLineStart = true;
        super.newLine();
    }
}
