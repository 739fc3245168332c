// Stand-in for the AIR runtime's API (Adobe's host program can't be had here); see README.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception
{
}
